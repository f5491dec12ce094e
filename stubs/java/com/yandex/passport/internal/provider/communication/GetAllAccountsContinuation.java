// Stand-in: the sign-in SDK's get-all-accounts call of its communication provider, not in the tree; the member its continuation frame (OwnerContinuation) calls, answering no accounts.
package com.yandex.passport.internal.provider.communication;

import kotlin.coroutines.Continuation;

public class GetAllAccountsContinuation {
    public GetAllAccountsContinuation() {
    }

    public Object fetch(Object params, Continuation continuation) {
        return null;
    }
}
