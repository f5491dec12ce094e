package com.yandex.passport.data.network.core;

import com.yandex.passport.common.network.NetworkResult;

/**
 * A request's answer parser under the shrunk name (and method k) the SDK's merged helpers
 * (app.ime ResponseAdapter, fonts CompatHelper) implement it by: the RequestFactory of a request.
 */
public interface f_2 extends RequestFactory {
    NetworkResult k(okhttp3.Response response);

    @Override
    default NetworkResult createRequest(okhttp3.Response request) {
        return k(request);
    }
}
