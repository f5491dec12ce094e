package com.yandex.searchlib.network2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks gzip replies: every request asks for "Accept-Encoding: gzip".
 */
final class DefaultInterceptor implements Interceptor {

    static final DefaultInterceptor INSTANCE = new DefaultInterceptor();

    private DefaultInterceptor() {
    }

    @Override
    public InputStream intercept(final HttpURLConnection urlConnection, final Map requestHeaders,
                                 final byte[] requestBody, final InputStream inputStream) throws IOException {
        if ("gzip".equalsIgnoreCase(urlConnection.getContentEncoding())) {
            return new GZIPInputStream(inputStream);
        }
        return inputStream;
    }
}
