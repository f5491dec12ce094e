// Stand-in: the sign-in SDK's ErrorSlabUi, not in the tree; only its type is named (the DI component hands one on).
package com.yandex.passport.internal.ui.bouncer.error;

public class ErrorSlabUi {
}
