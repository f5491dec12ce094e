/*
 * Turns an OkHttp Response into a NetworkResult; BaseTokenRequest's first constructor accepts one
 * directly.
 */
package com.yandex.passport.data.network.core;

import com.yandex.passport.common.network.NetworkResult;

public interface RequestFactory {
    NetworkResult createRequest(okhttp3.Response request);
}
