// Stand-in: the sign-in SDK's NetworkParams, not in the tree; the common network parameters that the DI factory (kind 27) builds; holds nothing.
package com.yandex.passport.internal.network;

public class NetworkParams {
    public NetworkParams(Object a0, Object a1, Object a2, Object a3) {
    }
}
