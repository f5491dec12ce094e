// Stand-in: the sign-in SDK's PushTokenRequest (sends the push token to the sign-in service), not in the tree; constructed by the DI component, nothing is sent.
package com.yandex.passport.data.network;

public class PushTokenRequest {
    public PushTokenRequest(Object dispatchers, Object apiClient, Object apiConfig, PushTokenParams params, PushTokenSource source) {
    }
}
