/*
 * Pairs the persistent and ongoing log stores over one MetricsState; the service sets started
 * after loading saved logs, and hasLogs checks both stores.
 */
package com.yandex.pulse.metrics;

public final class LogStores extends CodecUtils {

    public final LogStore ongoingLogStore;

    public final LogStore persistentLogStore;

    public boolean started;

    public LogStores(MetricsState state) {
        persistentLogStore = new LogStore(new LogStoreView(state, 0), 20, 0);
        ongoingLogStore = new LogStore(new LogStoreView(state, 1), 8, 100 * 1024);
    }

    public final boolean hasLogs() {
        return persistentLogStore.logs.size() > 0 || ongoingLogStore.logs.size() > 0;
    }

}
