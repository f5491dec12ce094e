// Stand-in: the sign-in SDK's PushTokenParams (the push token request's parameters), not in the tree; handed from the DI component to PushTokenRequest.
package com.yandex.passport.data.network;

public class PushTokenParams {
    public PushTokenParams() {
    }
}
