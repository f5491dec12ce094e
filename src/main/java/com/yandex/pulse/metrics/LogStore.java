// Stand-in: the maker's metrics library's unsent log store, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import java.util.ArrayList;

public final class LogStore {
    public final LogStoreView view;
    public final ArrayList logs = new ArrayList();
    public int stagedLogIndex = -1;

    public LogStore(LogStoreView view, int minLogCount, int minLogBytes) {
        this.view = view;
    }

    public boolean hasStagedLog() {
        return stagedLogIndex != -1;
    }

    public void storeLog(byte[] log) {
    }

    public void persistUnsentLogs() {
    }
}
