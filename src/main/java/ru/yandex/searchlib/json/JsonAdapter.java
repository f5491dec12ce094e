package ru.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Reads and writes one type of object as JSON. */
public interface JsonAdapter<T> {
    T fromJson(InputStream stream) throws IOException, JsonException;

    String toJson(T object) throws IOException, JsonException;

    void toJson(T object, OutputStream stream) throws IOException, JsonException;

    /** Version of the stored JSON format. */
    int getVersion();
}
