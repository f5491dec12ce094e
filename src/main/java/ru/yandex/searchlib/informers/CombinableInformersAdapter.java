package ru.yandex.searchlib.informers;

import java.util.Map;

import ru.yandex.searchlib.json.JsonAdapter;

/**
 * An adapter of a reply that carries several informers; getAdapters names the adapter of each
 * informer's part by the name the reply gives that part.
 */
public interface CombinableInformersAdapter<R> extends JsonAdapter<R> {

    Map<String, InformerResponseAdapter> getAdapters();
}
