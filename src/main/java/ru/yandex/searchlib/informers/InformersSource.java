/*
 * Informer configuration that can also build a network request for the enabled tabs, parsing the
 * response with the given JSON adapter.
 */
package ru.yandex.searchlib.informers;

import com.yandex.searchlib.network2.Request;

import java.util.Collection;

import ru.yandex.searchlib.json.JsonAdapter;

public interface InformersSource<T extends CombinableInformersResponse> extends InformersConfig {

    Request<T> createRequest(JsonAdapter<T> adapter, Collection<String> enabledTabs);

}
