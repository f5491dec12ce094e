// Stand-in: the sign-in SDK's DeleteForeverAction (the delete-account dialog's two buttons), not in the tree; the values its callers name.
package com.yandex.passport.internal.ui.challenge.delete;

public enum DeleteForeverAction {
    FIRST,
    SECOND
}
