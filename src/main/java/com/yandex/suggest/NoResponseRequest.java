/*
 * Builds and describes a suggest request whose reply body is ignored: createResponse returns
 * NoResponse.EMPTY and the parser's adapter returns that same object without reading the stream.
 * Its builder sends the given URI unchanged, because BaseRequestBuilder.build skips query
 * parameters for this builder type. Its null user agent makes the base addHeaders omit User-Agent.
 */
package com.yandex.suggest;

import debug.DebugFlags;

import android.net.Uri;

import com.yandex.searchlib.json.JsonAdapterFactory;
import com.yandex.searchlib.network2.Request;

import java.util.HashMap;

public class NoResponseRequest extends BaseSuggestRequest<NoResponse> {

    public NoResponseRequest(Uri uri, HashMap headers,
                             JsonAdapterFactory parserFactory) {
        super(uri, headers, parserFactory);
    }

    @Override
    public final AbstractSuggestResponse createResponse() {
        return NoResponse.EMPTY;
    }

    public static class RequestBuilder extends BaseSuggestRequest.BaseRequestBuilder<NoResponse> {

        public final Uri uri;

        public RequestBuilder(CommonSuggestRequestParameters parameters,
                              Uri uri) {
            super(parameters);
            this.uri = uri;
        }

        @Override
        public final String getUserAgent() {
            return null;
        }

        @Override
        public final Uri getBaseUri() {
            return uri;
        }

        @Override
        public final void addHeaders(HashMap headers) {
            super.addHeaders(headers);
            // On top of the base headers, a fixed referer is added only with debug logging on and
            // a uuid containing "referer".
            if (DebugFlags.logging.isEnabled()) {
                final String uuid = parameters.uuid;
                if (uuid != null && uuid.contains("referer")) {
                    headers.put("referer", "https://yandex.ru/");
                }
            }
        }

        @Override
        public final Request createRequest(Uri uri, HashMap headers) {
            return new NoResponseRequest(uri, headers, NoResponse.FACTORY);
        }
    }
}
