package com.yandex.searchlib.network2;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Runs requests and parses their replies.
 */
public interface RequestExecutor<R extends Response> {

    R execute(Request<R> request)
            throws IOException, InterruptedException, BadResponseCodeException, IncorrectResponseException;

    /**
     * Runs the request on the executor; the listener, if any, hears the result there.
     */
    void executeAsync(Request<R> request, Executor executor, ResponseListener<R> listener);

    interface ResponseListener<R extends Response> {

        void onResponse(R response);

        void onError(Exception exception);
    }
}
