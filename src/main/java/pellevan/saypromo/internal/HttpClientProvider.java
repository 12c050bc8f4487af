/*
 * Declares one getter through which implementers hand out an OkHttpClient.
 */
package pellevan.saypromo.internal;

import okhttp3.OkHttpClient;

public interface HttpClientProvider {
    OkHttpClient getHttpClient();
}
