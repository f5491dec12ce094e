package com.yandex.suggest;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.RequestExecutorFactory;

/**
 * The SDK's side of a suggest provider: the parameters every session and request of it reads.
 */
public interface SuggestProviderInternal {

    @NonNull
    Parameters getParameters();

    void interruptAsyncWarmUp();

    /**
     * Fixed when the provider is made from the SDK's configuration.
     */
    class Parameters {
        /** The suggest endpoint (the configuration's suggest URL); requests add their query to it. */
        @NonNull
        public final Uri suggestUrl;
        @NonNull
        public final JsonAdapterFactory<SuggestResponse> responseAdapterFactory;
        /** The client name sent as srv. */
        @NonNull
        public final String srv;
        @NonNull
        public final RequestExecutorFactory requestExecutorFactory;

        public Parameters(@NonNull final Uri suggestUrl,
                          @NonNull final JsonAdapterFactory<SuggestResponse> responseAdapterFactory,
                          @NonNull final String srv,
                          @NonNull final RequestExecutorFactory requestExecutorFactory) {
            this.suggestUrl = suggestUrl;
            this.responseAdapterFactory = responseAdapterFactory;
            this.srv = srv;
            this.requestExecutorFactory = requestExecutorFactory;
        }
    }
}
