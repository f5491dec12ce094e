// Stand-in: the sign-in SDK's AuthenticationRequest, not in the tree; the authentication backend request that the DI factory (kind 9) builds; holds nothing, sends nothing.
package com.yandex.passport.data.network;

public class AuthenticationRequest {
    public AuthenticationRequest(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }
}
