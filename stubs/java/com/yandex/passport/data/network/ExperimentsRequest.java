// Stand-in: the sign-in SDK's ExperimentsRequest, not in the tree; the experiments backend request that the DI factory (app.di6.ServiceFactory kind 3) builds; holds nothing, sends nothing.
package com.yandex.passport.data.network;

public class ExperimentsRequest {
    public ExperimentsRequest(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
