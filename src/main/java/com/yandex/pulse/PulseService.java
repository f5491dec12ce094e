package com.yandex.pulse;

import java.util.LinkedHashMap;
import java.util.Map;

import histogram.HistogramRegistry;

/**
 * The metrics service's registry of reporting components: each component, by package, with the
 * histogram registry its histograms are recorded in.
 */
public final class PulseService {
    private final Map<String, ComponentParams> components = new LinkedHashMap<>();

    /** Registers the component (the latest params of a package win) and gives its histogram registry. */
    public static HistogramRegistry d(PulseService service, ComponentParams params) {
        synchronized (service.components) {
            service.components.put(params.packageName, params);
        }
        return HistogramRegistry.forName(params.packageName);
    }

}
