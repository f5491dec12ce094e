/*
 * Starts the two concurrent branches of handling one push for a known account. One shows the
 * notification through ShowPushCoroutine, and the other runs FullscreenElement with the payload.
 * Both are launched as children of the scope passed to invoke, so they share its lifetime.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.util.ResultUtils;

import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import kotlin.Unit;

public final class HandlePushCoroutine extends SuspendLambda implements Function2 {

    public final PushService pushService;
    public final ModernAccount account;
    public final String text;
    public final PushPayload payload;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold the scope
     * before the body runs.
     */
    public Object scope;

    public HandlePushCoroutine(PushService pushService, ModernAccount modernAccount, String str, PushPayload pushPayload, Continuation continuation) {
        super(2, continuation);
        this.pushService = pushService;
        this.account = modernAccount;
        this.text = str;
        this.payload = pushPayload;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        HandlePushCoroutine handlePushCoroutine = new HandlePushCoroutine(this.pushService, this.account, this.text, this.payload, continuation);
        // Keeps the scope so invokeSuspend can launch its children in it rather than in some other
        // scope.
        handlePushCoroutine.scope = obj;
        return handlePushCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandlePushCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates an exception result before any child is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ModernAccount modernAccount = this.account;
        String str = this.text;
        PushService pushService = this.pushService;
        PushPayload pushPayload = this.payload;
        // Launched without waiting, so the notification work runs concurrently with the fullscreen
        // work below.
        CoroutineLauncher.launch(coroutineScope, null, new ShowPushCoroutine(pushService, modernAccount, str, pushPayload, null), 3);
        PushService pushService2 = this.pushService;
        // The second launch's return value becomes this coroutine's result. No launched child is
        // awaited here.
        return CoroutineLauncher.launch(coroutineScope, null, new FullscreenElement(pushService2, this.payload, modernAccount, null), 3);
    }
}
