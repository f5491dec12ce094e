package ru.yandex.searchlib.informers;

import ru.yandex.searchlib.json.JsonAdapter;

/**
 * An adapter that adds to another one; getWrappedAdapter gives the adapter underneath.
 */
public interface WrapperInformersAdapter<R> extends JsonAdapter<R> {

    JsonAdapter<R> getWrappedAdapter();
}
