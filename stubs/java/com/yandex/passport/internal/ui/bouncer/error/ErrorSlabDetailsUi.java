// Stand-in: the sign-in SDK's ErrorSlabDetailsUi, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.error;

public class ErrorSlabDetailsUi {
    public ErrorSlabDetailsUi(android.app.Activity a0) {
    }
}
