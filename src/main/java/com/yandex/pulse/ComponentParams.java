package com.yandex.pulse;

/**
 * What the metrics reports say about one reporting component: its package, version and release
 * channel, the analytics key and device id it reports under, and the prefix of its histograms.
 */
public final class ComponentParams {
    public final String packageName;
    public final String versionString;
    public final int channel;
    public final String metricaApiKey;
    public final String metricaDeviceId;
    public final String histogramPrefix;

    public ComponentParams(String packageName, String versionString, int channel, String metricaApiKey,
                           String metricaDeviceId, String histogramPrefix) {
        this.packageName = packageName;
        this.versionString = versionString;
        this.channel = channel;
        this.metricaApiKey = metricaApiKey;
        this.metricaDeviceId = metricaDeviceId;
        this.histogramPrefix = histogramPrefix;
    }
}
