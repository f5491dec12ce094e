/*
 * Handles messages for one of two targets, chosen by type: type 0 persists a MetricsState snapshot
 * on its executor, and any other type drives a NetworkChangeDetector.
 */
package com.yandex.pulse.metrics;

import android.os.Message;

import com.google.protobuf.nano.MessageNano;

import i9.HandlerCallback;

public final class MetricsHandler implements HandlerCallback {

    public final int type;
    public final Object target;

    public MetricsHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override public final void handleMessage(Message msg) {
        switch (type) {
            case 0: {
                MetricsState me = (MetricsState) target;
                // Clearing dirty here means the service's stop, which writes only while dirty is
                // set, won't hand this snapshot to the executor again.
                me.dirty = false;
                me.executor.execute(
                        new PersistTask(
                                0,
                                me.file,
                                MessageNano.toByteArray(me.metricsData)));
                return;
            }
            default: {
                int version = NetworkChangeDetector.detectorVersion;
                NetworkChangeDetector detector = (NetworkChangeDetector) target;
                int what = msg.what;
                // Message 1 rechecks the connection outright, while message 0 is a broadcast and
                // the first one after registration is skipped; both act only while the detector is
                // registered.
                if (what != 0) {
                    if (what == 1 && detector.registered) {
                        detector.checkConnection();
                    }
                } else if (detector.registered) {
                    // the first broadcast after registering is skipped
                    if (detector.ignoreNextBroadcast) {
                        detector.ignoreNextBroadcast = false;
                    } else {
                        detector.checkConnection();
                    }
                }
                return;
            }
        }
    }

}
