package com.yandex.searchlib.network2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a reply body into a response.
 */
public interface Parser<R extends Response> {

    R parse(InputStream inputStream) throws IOException, IncorrectResponseException;
}
