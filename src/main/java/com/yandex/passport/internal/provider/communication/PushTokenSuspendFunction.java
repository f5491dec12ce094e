/*
 * A two-argument suspend lambda, taking a CoroutineScope and a continuation, that answers with a
 * HostResponse.PushTokenResponse. It carries its AccountsHolder and PushPlatform into each fresh
 * copy made by create, and its body runs straight through without suspending.
 */
package com.yandex.passport.internal.provider.communication;


import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.internal.util.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

public final class PushTokenSuspendFunction extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountsHolder holder;

    public final PushPlatform platform;

    public PushTokenSuspendFunction(AccountsHolder holder, PushPlatform platform, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.platform = platform;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PushTokenSuspendFunction(this.holder, this.platform, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke builds a fresh copy bound to the caller's continuation and runs its body once,
        // with Unit as the resumed value.
        return ((PushTokenSuspendFunction) create((kotlin.coroutines.Continuation) obj2, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.ensureSuccess(obj);
        // getClass on pushTokenSource throws NullPointerException if the holder's source is null,
        // before any response is built.
        this.holder.pushTokenSource.getClass();
        // The response is built with a null token.
        return new HostResponse.PushTokenResponse(null);
    }
}
