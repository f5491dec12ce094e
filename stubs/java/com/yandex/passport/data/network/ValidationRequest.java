// Stand-in: the sign-in SDK's ValidationRequest, not in the tree; the validation backend request that the DI factory (kind 14) builds; holds nothing, sends nothing.
package com.yandex.passport.data.network;

public class ValidationRequest {
    public ValidationRequest(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
