/*
 * Handles a push that arrives as a Bundle. It parses the bundle into a PushPayload, finds the
 * local account for the payload's uid, and hands the account uid, message and sloth payload to the
 * service's action performer.
 */
package com.yandex.passport.internal.push;

import android.os.Bundle;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.util.ResultUtils;

import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import kotlin.Unit;
import app.animation.StringUtils2;

public final class HandleBundlePushCoroutine extends SuspendLambda implements Function2 {

    public final PushService pushService;
    public final Bundle bundle;

    public HandleBundlePushCoroutine(PushService pushService, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.pushService = pushService;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HandleBundlePushCoroutine(this.pushService, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept, because this coroutine does not launch
        // children.
        return ((HandleBundlePushCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with an exception result.
        ResultUtils.throwOnFailure(obj);
        PushService pushService = this.pushService;
        PushPayload payload = pushService.payloadFactory.create(this.bundle);
        long uidValue = payload.uid;
        // The lookup goes by the raw long uid from the payload. The result is null when no
        // matching authorized account exists.
        ModernAccount account = pushService.findAccount(uidValue);
        if (account == null) {
            // A push for an unknown uid fails the coroutine here, before any action is performed.
            throw new IllegalStateException(StringUtils2.concat(uidValue, "No authorized account with "));
        }
        // The performer receives the account's own uid object rather than the payload's raw
        // number.
        return pushService.actionPerformer.perform(account.uid, payload.message, payload.slothPayload);
    }
}
