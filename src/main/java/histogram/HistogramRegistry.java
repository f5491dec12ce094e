package histogram;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The histograms of one component, by name. The main registry (getInstance) has the name "";
 * each other component has a registry of its own, found by its key.
 */
public final class HistogramRegistry {
    private static final Map<String, HistogramRegistry> REGISTRIES = new HashMap<>();

    public final String name;
    private final Map<String, Histogram> histograms = new LinkedHashMap<>();

    private HistogramRegistry(String name) {
        this.name = name;
    }

    public static HistogramRegistry getInstance() {
        return forName("");
    }

    public static synchronized HistogramRegistry forName(String name) {
        HistogramRegistry registry = REGISTRIES.get(name);
        if (registry == null) {
            registry = new HistogramRegistry(name);
            REGISTRIES.put(name, registry);
        }
        return registry;
    }

    public synchronized Histogram findHistogram(String histogramName) {
        return histograms.get(histogramName);
    }

    /**
     * Adds the histogram, unless one of that name is registered already: then that one is
     * returned and the given one is dropped.
     */
    public synchronized Histogram registerHistogram(Histogram histogram) {
        Histogram existing = histograms.get(histogram.name);
        if (existing != null) {
            return existing;
        }
        histogram.registry = this;
        histograms.put(histogram.name, histogram);
        return histogram;
    }

    public synchronized Map<String, Histogram> getHistograms() {
        return new LinkedHashMap<>(histograms);
    }
}
