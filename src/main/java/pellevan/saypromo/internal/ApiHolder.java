package pellevan.saypromo.internal;

/**
 * Gives the session client and the API that downloads what it answers.
 */
public interface ApiHolder {
    /**
     * The SessionResult from this client's send holds the three values that
     * ApiProvider.sendRequest takes.
     */
    ClientProvider getClientProvider();

    ApiProvider getApiProvider();
}
