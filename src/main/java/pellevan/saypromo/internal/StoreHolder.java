package pellevan.saypromo.internal;

/**
 * Gives access to the session store.
 */
public interface StoreHolder {
    SessionStore getSessionStore();
}
