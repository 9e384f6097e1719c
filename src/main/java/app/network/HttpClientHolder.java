/*
 * Carries one OkHttpClient so it can be passed around as a single value.
 */
package app.network;

import okhttp3.OkHttpClient;

/** Holds the OkHttp client. */
public final class HttpClientHolder {
    public final OkHttpClient client;

    public HttpClientHolder(OkHttpClient client) {
        this.client = client;
    }
}
