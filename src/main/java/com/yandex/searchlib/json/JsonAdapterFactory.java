package com.yandex.searchlib.json;

/**
 * Hands out the adapter that reads a request's reply.
 */
public interface JsonAdapterFactory<T> {

    JsonAdapter<T> get();
}
