/*
 * Adapts one of the two unsent-log arrays kept in MetricsState to a log store, chosen by logType:
 * 0 selects the persistent logs and any other value the ongoing logs. Reads turn an empty array
 * into null, and writes turn null into an empty array. The state is saved after every write.
 */
package com.yandex.pulse.metrics;

import java.util.UUID;

public final class LogStoreView {
    public final MetricsState state;
    public final int logType;

    public LogStoreView(MetricsState state, int logType) {
        this.state = state;
        this.logType = logType;
    }

    /**
     * This form uses type 2, which falls to the ongoing logs. It also generates a random client ID
     * and saves the state when none is stored yet.
     */
    public LogStoreView(MetricsState state) {
        this.logType = 2;
        this.state = state;
        // initialize client ID on creation
        if (state.metricsData.clientId == null) {
            state.metricsData.clientId = UUID.randomUUID().toString();
            this.state.save();
        }
    }

    public UnsentLog[] getLogs() {
        switch (logType) {
            case 0:
                return state.metricsData.persistentLogs.length != 0
                        ? state.metricsData.persistentLogs
                        : null;
            default:
                return state.metricsData.ongoingLogs.length != 0
                        ? state.metricsData.ongoingLogs
                        : null;
        }
    }

    public void setLogs(UnsentLog[] logs) {
        switch (logType) {
            case 0:
                state.metricsData.persistentLogs = (logs == null)
                        ? UnsentLog.emptyLogs()
                        : logs;
                state.save();
                return;
            default:
                state.metricsData.ongoingLogs = (logs == null)
                        ? UnsentLog.emptyLogs()
                        : logs;
                state.save();
                return;
        }
    }
}
