package app.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An okhttp interceptor that makes up to {@link #retryCount} attempts of a call: an attempt that
 * fails with an IOException is made again, and the last attempt's failure is thrown.
 */
public final class RetryPolicy implements Interceptor {
    public int retryCount = 1;

    @Override
    public Response intercept(Chain chain) throws IOException {
        IOException failure = null;
        for (int attempt = 0; attempt < Math.max(1, retryCount); attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }
}
