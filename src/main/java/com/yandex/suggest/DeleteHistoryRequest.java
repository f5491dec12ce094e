/*
 * Sends the intent suggest's text as the text_to_delete query parameter to the configured
 * deleteHistoryUrl. The builder supplies the URL and parameters, and the request reports
 * NoResponse as its empty result.
 */
package com.yandex.suggest;

import android.net.Uri;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.Request;

import java.util.Map;

/**
 * The reply carries no data; the empty response is always the shared NoResponse.EMPTY.
 */
class DeleteHistoryRequest extends BaseSuggestRequest {

    DeleteHistoryRequest(Uri uri, Map<String,String> headers, JsonAdapterFactory jsonAdapterFactory) {
        super(uri, headers, jsonAdapterFactory);
    }

    protected NoResponse createNoResponse() {
        return NoResponse.EMPTY;
    }

    @Override
    protected AbstractSuggestResponse createEmptyResponse() {
        return createNoResponse();
    }

    static class RequestBuilder extends BaseSuggestRequest.BaseRequestBuilder<NoResponse> {

        protected final SuggestResponse.IntentSuggest intentSuggest;

        /**
         * The intent suggest is kept so that addParameters can read its text when the URL is
         * built.
         */
        RequestBuilder(SuggestSessionImpl.Parameters parameters, SuggestResponse.IntentSuggest intentSuggest) {
            super(parameters);
            this.intentSuggest = intentSuggest;
        }

        @Override
        protected String getBaseUrl() {
            return parameters.config.deleteHistoryUrl;
        }

        @Override
        protected Request<NoResponse> createRequest(Uri url, Map<String, String> headers) {
            // NoResponse.FACTORY serves as the JSON adapter factory, so replies are read as
            // NoResponse.
            return new DeleteHistoryRequest(url, headers, NoResponse.FACTORY);
        }

        @Override
        protected void addParameters(Uri.Builder builder) {
            // The inherited parameters are added first and text_to_delete after them;
            // appendQueryParameter escapes the text.
            super.addParameters(builder);
            builder.appendQueryParameter("text_to_delete", intentSuggest.getText());
        }
    }
}
