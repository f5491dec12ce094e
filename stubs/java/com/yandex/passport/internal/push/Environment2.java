// Stand-in: the sign-in SDK's push subscription service (Environment2), not in the tree; the members its continuation frames (AccountSyncContinuation, AccountsPushContinuation, FetchPushTokenContinuation) call: subscribes nothing, no push token.
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.entities.Uid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class Environment2 {
    public Environment2() {
    }

    public Object syncSubscriptions(Continuation continuation, Object accounts, Object platform) {
        return Unit.INSTANCE;
    }

    public Object refreshSubscriptions(boolean force, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object fetchPushTokens(Uid uid, Continuation continuation) {
        return null;
    }
}
