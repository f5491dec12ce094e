// Stand-in: the div-layout SDK's HTTP client pool (app.inject.DependencyProvider kind 1): okhttp clients over one shared connection pool.
package http;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class ClientPool {
    public final ConnectionPool pool = new ConnectionPool();

    /** A new client over the pooled connections. */
    public OkHttpClient newClient() {
        return new OkHttpClient.Builder().connectionPool(pool).build();
    }
}
