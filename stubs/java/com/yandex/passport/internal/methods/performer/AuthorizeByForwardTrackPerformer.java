// Stand-in: the sign-in SDK's AuthorizeByForwardTrackPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class AuthorizeByForwardTrackPerformer {
    public AuthorizeByForwardTrackPerformer(Object a0, Object a1) {
    }
}
