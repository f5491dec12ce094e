// Stand-in: the sign-in SDK's DeleteForeverRepository (loads the account to delete), not in the tree; constructor + load only, answering no account.
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.Continuation;

public final class DeleteForeverRepository {
    public DeleteForeverRepository() {
    }

    /** No account: there is no sign-in service here. */
    public Object load(Object params, Continuation continuation) {
        return null;
    }
}
