package com.yandex.passport.internal.properties;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The account library's settings, handed to the process component when it is built.
 */
public final class PassportProperties {
    public final String packageId;
    public final String packageVersion;
    public final Map analyticsParams;
    public final List pushProviders;
    public final Object initialState;
    public final Object initialError;

    public PassportProperties(String packageId, String packageVersion, Map analyticsParams,
                              List pushProviders, Object initialState, Object initialError) {
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.analyticsParams = analyticsParams != null ? analyticsParams : Collections.emptyMap();
        this.pushProviders = pushProviders != null ? pushProviders : Collections.emptyList();
        this.initialState = initialState;
        this.initialError = initialError;
    }
}
