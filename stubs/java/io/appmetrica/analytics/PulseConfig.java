// Stand-in: the metrics library's pulse (performance) config, not in the served artifacts; holds
// what the app sets and nothing more.
package io.appmetrica.analytics;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PulseConfig {
    public final String histogramPrefix;
    public final Map<String, String> variations;

    private PulseConfig(Builder builder) {
        this.histogramPrefix = builder.histogramPrefix;
        this.variations = Collections.unmodifiableMap(new LinkedHashMap<>(builder.variations));
    }

    public static Builder newBuilder(Context context, String histogramPrefix) {
        return new Builder(histogramPrefix);
    }

    public static final class Builder {
        private final String histogramPrefix;
        private final Map<String, String> variations = new LinkedHashMap<>();

        private Builder(String histogramPrefix) {
            this.histogramPrefix = histogramPrefix;
        }

        public Builder addVariation(String name, String value) {
            variations.put(name, value);
            return this;
        }

        public PulseConfig build() {
            return new PulseConfig(this);
        }
    }
}
