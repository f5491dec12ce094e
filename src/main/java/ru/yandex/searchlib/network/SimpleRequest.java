package ru.yandex.searchlib.network;

import android.net.Uri;

import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.Response;

import java.io.InputStream;
import java.util.Map;

/**
 * A bodiless request whose reply only matters for its status, like a counter hit.
 */
public class SimpleRequest implements Request<Response> {

    private static final Response EMPTY_RESPONSE = new Response() {
    };

    private static final Parser<Response> PARSER = new Parser<Response>() {
        @Override
        public Response parse(final InputStream inputStream) {
            return EMPTY_RESPONSE;
        }
    };

    private final Uri url;
    private final String method;

    public SimpleRequest(final Uri url, final String method) {
        this.url = url;
        this.method = method;
    }

    @Override
    public Uri getUrl() {
        return url;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public Parser<Response> getResponseParser() {
        return PARSER;
    }
}
