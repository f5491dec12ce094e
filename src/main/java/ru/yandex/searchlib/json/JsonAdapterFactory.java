package ru.yandex.searchlib.json;

/**
 * Hands out adapters of one reply type. Each call gives a fresh adapter: the retrievers take one
 * for their cache, one per fetch, and one for the reply of a combined request.
 */
public interface JsonAdapterFactory<T> {

    TypedJsonAdapter<T> create();

    JsonAdapter<T> createAdapter();

    JsonAdapter<T> getAdapter();
}
