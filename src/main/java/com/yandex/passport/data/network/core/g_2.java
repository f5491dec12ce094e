package com.yandex.passport.data.network.core;

import com.yandex.passport.common.network.NetworkResult;

/**
 * A request's result mapper under the shrunk name (and method g) the SDK's merged helpers
 * (app.ime ResponseAdapter, fonts CompatHelper) implement it by: gives the call's result for a
 * success, throws for a failure.
 */
public interface g_2 extends RequestExecutor {
    Object g(Object input, NetworkResult result);

    @Override
    default Object execute(Object input, NetworkResult networkResult) {
        return g(input, networkResult);
    }
}
