/*
 * Single-method contract that takes a value and a NetworkResult and returns an untyped result.
 */
package com.yandex.passport.data.network.core;

import com.yandex.passport.common.network.NetworkResult;

public interface RequestExecutor {
    Object execute(Object object, NetworkResult networkResult);
}
