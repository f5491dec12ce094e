package ru.yandex.searchlib.json;

/**
 * Base of the factories of adapters that read with android.util.JsonReader.
 */
public abstract class BaseJsonReaderAdapterFactory<T> {

    protected abstract JsonAdapter<T> createAdapter();
}
