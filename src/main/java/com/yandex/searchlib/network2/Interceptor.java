package com.yandex.searchlib.network2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Sees, and may replace, the reply stream of each request before it is parsed.
 */
public interface Interceptor {

    InputStream intercept(HttpURLConnection urlConnection, Map requestHeaders,
                          byte[] requestBody, InputStream inputStream) throws IOException;
}
