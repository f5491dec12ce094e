package com.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one type of object from a JSON reply body.
 */
public interface JsonAdapter<T> {

    T parse(InputStream in) throws IOException;
}
