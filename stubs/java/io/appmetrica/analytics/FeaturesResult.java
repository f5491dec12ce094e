// Stand-in: the metrics library's answer about features the device's services enable; not in the
// served artifacts. Nothing here is reported by any service, so every feature is unknown (null).
package io.appmetrica.analytics;

public final class FeaturesResult {
    private final Boolean libSslEnabled;

    public FeaturesResult(Boolean libSslEnabled) {
        this.libSslEnabled = libSslEnabled;
    }

    public Boolean getLibSslEnabled() {
        return libSslEnabled;
    }
}
