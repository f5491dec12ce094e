package ru.yandex.searchlib.json;

import java.util.Map;

import ru.yandex.searchlib.informers.InformerResponseAdapter;

/**
 * A factory that can also build one adapter reading a combined reply, in which each informer's
 * part is read by the adapter registered under its name.
 */
public interface CombinableJsonAdapterFactory<T> extends JsonAdapterFactory<T> {

    JsonAdapter<T> createCombinedAdapter(Map<String, InformerResponseAdapter> responseAdapters);
}
