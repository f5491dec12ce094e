// Stand-in: the sign-in SDK's ServiceParams (ApiService's request parameters), not in the tree; handed from the DI component to the ApiService stand-in.
package com.yandex.passport.data.network;

public class ServiceParams {
    public ServiceParams() {
    }
}
