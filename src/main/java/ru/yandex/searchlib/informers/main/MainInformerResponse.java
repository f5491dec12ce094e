/*
 * Base for single-informer responses. It stores the timestamp and ttl that subclasses pass in and
 * returns each through its own getter.
 */
package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.InformerResponse;

abstract class MainInformerResponse implements InformerResponse {

    private final long timestamp;
    private final long ttl;

    protected MainInformerResponse(final long timestamp, final long ttl) {
        this.timestamp = timestamp;
        this.ttl = ttl;
    }

    /**
     * Returns the ttl value; MainInformersResponse.getResponseTtl reads it.
     */
    public long getTtl2() {
        return ttl;
    }

    @Override
    public long getTtl() {
        return timestamp;
    }
}
