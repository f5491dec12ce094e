// Stand-in: the sign-in SDK's AuthorizeByDeviceCodePerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AuthorizeByDeviceCodePerformer {
    public AuthorizeByDeviceCodePerformer(Object a0, Object a1) {
    }
}
