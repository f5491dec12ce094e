package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.BaseInformerCache;
import ru.yandex.searchlib.json.JsonAdapter;

/**
 * Keeps the last main informers' reply in the library's JSON cache, under one key.
 */
public class JsonInformerCache extends BaseInformerCache<MainInformersResponse> {

    public JsonInformerCache(final JsonAdapter<MainInformersResponse> adapter, final JsonCache cache) {
        super(adapter, cache, "[SL:JsonInformerCache]");
    }

    @Override
    protected String getCacheKey() {
        return "main_informers";
    }
}
