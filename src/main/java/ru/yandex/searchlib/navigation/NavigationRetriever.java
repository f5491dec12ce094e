/*
 * Holds what a navigation request needs: the application context, the response JSON adapter, an
 * executor and a request executor factory. NavigationRequestTask reads the adapter and factory
 * fields directly.
 */
package ru.yandex.searchlib.navigation;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.concurrent.Executor;

import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonAdapterFactory;

public class NavigationRetriever {

    final Context context;
    final JsonAdapter<NavigationResponse> responseAdapter;
    final Executor executor;
    final RequestExecutorFactory requestExecutorFactory;

    public NavigationRetriever(final Context context,
                               final JsonAdapterFactory<NavigationResponse> jsonAdapterFactory,
                               final Executor executor,
                               final RequestExecutorFactory requestExecutorFactory) {
        // Keeps only the application context, so a retriever built from an Activity does not hold
        // that Activity.
        this.context = context.getApplicationContext();
        // The adapter is fetched once here and shared by every request task.
        responseAdapter = jsonAdapterFactory.getAdapter();
        this.executor = executor;
        this.requestExecutorFactory = requestExecutorFactory;
    }

    interface NavigationResponseListener {

        void onResponse(NavigationResponse response);

        void onError(Exception error);

    }

}
