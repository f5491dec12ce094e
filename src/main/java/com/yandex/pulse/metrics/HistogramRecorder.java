/*
 * Routes each histogram sample into the report that the owning MetricsService is building: to the
 * main stats when no key is current, otherwise into that key's buffer.
 */
package com.yandex.pulse.metrics;

import histogram.Histogram;
import app.suggest.TypefaceCreator;

import java.util.HashMap;

public final class HistogramRecorder {

    public final Object service;

    public HistogramRecorder(Object service) {
        this.service = service;
    }

    public void recordSample(final Histogram histogram, final TypefaceCreator report) {
        // The service is held untyped, and the cast expects a MetricsService whose report holder
        // currently holds a ProtoHistograms.
        final MetricsService me = (MetricsService) service;

        final ProtoHistograms requestStats = (ProtoHistograms) me.reportHolder.service;
        final String key = me.currentKey;
        final String eventName = histogram.name;

        if (key == null) {
            ProtoHistograms.addSample(requestStats.stats, me.histogramPrefix, eventName, report);
        } else {
            HashMap pending = requestStats.pending;
            // A key's buffer is created on its first sample and reused for every later sample
            // under that key.
            if (!pending.containsKey(key)) {
                pending.put(key, new HistogramBuffer());
            }

            ProtoHistograms.addSample((HistogramBuffer) pending.get(key), me.histogramPrefix, eventName, report);
        }
    }
}
