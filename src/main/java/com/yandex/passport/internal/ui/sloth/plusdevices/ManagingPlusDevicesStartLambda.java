/*
 * A two-argument suspend lambda. Given a CoroutineScope, it launches a coroutine in that scope
 * that runs bindSlothUi for the activity, and returns what CoroutineLauncher.launch returns.
 * create makes a fresh copy that holds the scope; invoke then runs that copy at once.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices;

import com.yandex.passport.internal.util.ResultUtils;

public final class ManagingPlusDevicesStartLambda extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ManagingPlusDevicesSlothActivity activity;
    /**
     * Set by create from the first argument; invokeSuspend reads it back as the scope to launch
     * in.
     */
    public Object scope;

    public ManagingPlusDevicesStartLambda(ManagingPlusDevicesSlothActivity managingPlusDevicesSlothActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = managingPlusDevicesSlothActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        // A new instance per invocation lets each call keep its own scope without touching this
        // one.
        ManagingPlusDevicesStartLambda managingPlusDevicesStartLambda = new ManagingPlusDevicesStartLambda(this.activity, continuation);
        managingPlusDevicesStartLambda.scope = obj;
        return managingPlusDevicesStartLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException before any
        // work starts.
        return ((ManagingPlusDevicesStartLambda) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        ResultUtils.throwOnFailure(obj);
        // The launched block ignores its scope argument and only forwards its continuation to
        // bindSlothUi.
        return coroutines2.CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) this.scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> BindSlothUiContinuationKt.bindSlothUi(this.activity, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
