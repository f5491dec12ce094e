// Stand-in: the metrics library's extended activation config, not in the served artifacts. It
// carries the library's own AppMetricaConfig and the pulse config.
package io.appmetrica.analytics;

public final class AppMetricaYandexConfig {
    public final AppMetricaConfig config;
    public final PulseConfig pulseConfig;

    private AppMetricaYandexConfig(AppMetricaConfig config, PulseConfig pulseConfig) {
        this.config = config;
        this.pulseConfig = pulseConfig;
    }

    public static Builder newInternalConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final AppMetricaConfig.Builder builder;
        private PulseConfig pulseConfig;

        private Builder(String apiKey) {
            this.builder = AppMetricaConfig.newConfigBuilder(apiKey);
            // The library's startup server: the setting appmetrica.host (a system property; by default this
            // machine, where no metrics server runs: the library keeps its reports).
            builder.withCustomHosts(java.util.Collections.singletonList(System.getProperty("appmetrica.host", "http://localhost:8080")));
        }

        public Builder withAnrMonitoring(boolean enabled) {
            builder.withAnrMonitoring(enabled);
            return this;
        }

        public Builder withNativeCrashReporting(boolean enabled) {
            builder.withNativeCrashReporting(enabled);
            return this;
        }

        public Builder withAppOpenTrackingEnabled(boolean enabled) {
            builder.withAppOpenTrackingEnabled(enabled);
            return this;
        }

        public Builder withRevenueAutoTrackingEnabled(boolean enabled) {
            builder.withRevenueAutoTrackingEnabled(enabled);
            return this;
        }

        public Builder withSessionsAutoTrackingEnabled(boolean enabled) {
            builder.withSessionsAutoTrackingEnabled(enabled);
            return this;
        }

        public Builder withPulseConfig(PulseConfig pulseConfig) {
            this.pulseConfig = pulseConfig;
            return this;
        }

        public Builder withMaxReportsCount(int count) {
            builder.withMaxReportsCount(count);
            return this;
        }

        public Builder withMaxReportsInDatabaseCount(int count) {
            builder.withMaxReportsInDatabaseCount(count);
            return this;
        }

        public Builder withDispatchPeriodSeconds(int seconds) {
            builder.withDispatchPeriodSeconds(seconds);
            return this;
        }

        public AppMetricaYandexConfig build() {
            return new AppMetricaYandexConfig(builder.build(), pulseConfig);
        }
    }
}
