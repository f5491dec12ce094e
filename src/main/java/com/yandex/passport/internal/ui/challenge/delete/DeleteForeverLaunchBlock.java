/*
 * Coroutine body, invoked with a CoroutineScope, that starts a ReloginCoroutine for the
 * DeleteForeverActivity in that scope and returns at once without waiting for it. invoke makes a
 * fresh copy through create, bound to the scope and the caller's continuation, and then runs that
 * copy.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import app.function.Function2;
import kotlin.coroutines.Continuation;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

public final class DeleteForeverLaunchBlock extends SuspendLambda implements Function2 {
    public final DeleteForeverActivity activity;
    public Object scope;

    public DeleteForeverLaunchBlock(DeleteForeverActivity deleteForeverActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = deleteForeverActivity;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create takes the continuation first and the scope second. A new instance per call keeps
        // scope off this object, so the same block can be invoked more than once.
        DeleteForeverLaunchBlock deleteForeverLaunchBlock = (DeleteForeverLaunchBlock) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        deleteForeverLaunchBlock.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        DeleteForeverLaunchBlock deleteForeverLaunchBlock = new DeleteForeverLaunchBlock(this.activity, continuation);
        deleteForeverLaunchBlock.scope = obj;
        return deleteForeverLaunchBlock;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before anything is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineLauncher.launch((CoroutineScope) this.scope, null, new ReloginCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
