package ru.yandex.searchlib.informers.main.homeapi;

import android.net.Uri;

import com.yandex.searchlib.network2.IncorrectResponseException;
import com.yandex.searchlib.network2.Parser;
import com.yandex.searchlib.network2.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import ru.yandex.searchlib.informers.main.MainInformersResponse;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonException;

/**
 * The main informers' request to the home API: a GET of the built address, or a form POST when the
 * nearby Wi-Fi ids go along as its body; the reply is read by the given adapter.
 */
class InformersRequest implements Request<MainInformersResponse> {
    private final Uri uri;
    private final byte[] body;
    private final JsonAdapter<MainInformersResponse> adapter;

    InformersRequest(final Uri uri, final byte[] body, final JsonAdapter<MainInformersResponse> adapter) {
        this.uri = uri;
        this.body = body;
        this.adapter = adapter;
    }

    @Override
    public Uri getUrl() {
        return uri;
    }

    @Override
    public String getMethod() {
        return body != null ? "POST" : "GET";
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public String getContentType() {
        return body != null ? "application/x-www-form-urlencoded" : null;
    }

    @Override
    public Parser<MainInformersResponse> getResponseParser() {
        return new Parser<MainInformersResponse>() {
            @Override
            public MainInformersResponse parse(final InputStream inputStream) throws IOException, IncorrectResponseException {
                try {
                    return adapter.fromJson(inputStream);
                } catch (final JsonException e) {
                    throw new IncorrectResponseException("Bad informers reply", e);
                }
            }
        };
    }
}
