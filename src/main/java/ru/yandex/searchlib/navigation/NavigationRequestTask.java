/*
 * Runs one navigation request and reports the outcome to a listener. It takes a request executor
 * from the retriever's factory and builds a request from the query and the retriever's shared
 * response adapter. It then executes the request on whatever thread calls run. For the four caught
 * exception kinds, the listener gets exactly one callback: onResponse with the result, or onError
 * with the exception.
 */
package ru.yandex.searchlib.navigation;

import com.yandex.searchlib.network2.BadResponseCodeException;
import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.RequestExecutor;

import java.io.IOException;
import java.io.InterruptedIOException;

import ru.yandex.searchlib.util.Log;

class NavigationRequestTask implements Runnable {

    private static final String TAG = "SearchLib:NavigationRetriever";

    final NavigationRetriever retriever;
    final String query;
    final NavigationRetriever.NavigationResponseListener listener;

    NavigationRequestTask(final NavigationRetriever retriever, final String query,
                          final NavigationRetriever.NavigationResponseListener listener) {
        this.retriever = retriever;
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void run() {
        Exception exception = null;
        NavigationResponse response = null;
        try {
            // A fresh executor is obtained from the factory on every run rather than kept in the
            // task.
            final RequestExecutor<NavigationResponse> requestExecutor = retriever.requestExecutorFactory.get();
            final NavigationRequest request = new NavigationRequest(query, retriever.responseAdapter);
            response = requestExecutor.execute(request);
        } catch (InterruptedException | InterruptedIOException e) {
            Log.e(TAG, "Interrupted", e);
            exception = e;
            // Sets the interrupt status again, so code further up this thread can still see that
            // the request was interrupted.
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            Log.e(TAG, "No network: ", e);
            exception = e;
        } catch (BadResponseCodeException e) {
            Log.e(TAG, "Bad response code", e);
            exception = e;
        } catch (IncorrectResponseException e) {
            Log.e(TAG, "Error while parsing response", e);
            exception = e;
        }
        // A null exception means execute returned normally. Whatever it returned, null included,
        // is passed on unchanged.
        if (exception == null) {
            listener.onResponse(response);
        } else {
            listener.onError(exception);
        }
    }

}
