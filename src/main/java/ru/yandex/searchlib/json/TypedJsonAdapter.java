package ru.yandex.searchlib.json;

/**
 * An adapter bound to the one reply type its factory was made for.
 */
public interface TypedJsonAdapter<T> extends JsonAdapter<T> {
}
