package com.yandex.passport.data.network.core;

import com.yandex.passport.common.util.DivViewUtils;

/**
 * Holds shared values built once, when the class loads.
 */
public abstract class Defaults {
    /**
     * A single instance built from DefaultResponseHandler.instance and shared by every user.
     */
    public static final kotlinx.serialization.json.Json defaultScope =
            DivViewUtils.createJsonPrinter(DefaultResponseHandler.instance);

    /** The same instance under the name the badge readers use. */
    public static final kotlinx.serialization.json.Json json = defaultScope;
}
