/*
 * A response type that carries no data; its shared EMPTY instance is what both the request and the
 * JSON adapter hand out, so the reply stream is never parsed.
 */
package com.yandex.suggest;

import com.yandex.searchlib.json.JsonAdapter;
import com.yandex.searchlib.json.JsonAdapterFactory;

public class NoResponse extends AbstractSuggestResponse {

    @SuppressWarnings("StaticInitializerReferencesSubClass")
    public static final NoResponse EMPTY = new NoResponse();

    public static final JsonAdapterFactory FACTORY = new NoResponseJsonAdapterFactory();


    public static class NoResponseJsonAdapterFactory implements JsonAdapterFactory<NoResponse> {

        @Override
        public final JsonAdapter get() {
            // The reply body is not read.
            return inputStream -> EMPTY;
        }
    }
}
