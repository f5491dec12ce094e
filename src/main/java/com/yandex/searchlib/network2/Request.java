package com.yandex.searchlib.network2;

import android.net.Uri;

import java.util.Map;

/**
 * One HTTP request and the parser of its reply.
 */
public interface Request<R extends Response> {

    Uri getUrl() throws InterruptedException;

    String getMethod();

    /**
     * @return the body to send, or null for none
     */
    byte[] getBody();

    Map<String, String> getHeaders();

    String getContentType();

    Parser<R> getResponseParser();
}
