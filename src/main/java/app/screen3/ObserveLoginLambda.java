/*
 * Coroutine step that starts listening to a DialogVisibilityController's events. When it runs, it
 * attaches a LoginFlowLambda to eventFlow, ties the collection to the given lifecycle, launches it
 * in the stored scope and returns at once. From then on, each event moves focus and the keyboard
 * as LoginFlowLambda decides.
 */
package app.screen3;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleExtensions;

import async.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;


import app.settings2.IndexedFlow;

import focus.FocusTarget;


import input.KeyboardController;

public final class ObserveLoginLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DialogVisibilityController controller;
    public final Lifecycle lifecycle;
    public final CoroutineScope scope;
    public final FocusTarget focusTarget;
    public final KeyboardController keyboardController;

    public ObserveLoginLambda(DialogVisibilityController controller, Lifecycle lifecycle, CoroutineScope coroutineScope, FocusTarget focusTarget, KeyboardController keyboardController, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.lifecycle = lifecycle;
        this.scope = coroutineScope;
        this.focusTarget = focusTarget;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ObserveLoginLambda(this.controller, this.lifecycle, this.scope, this.focusTarget, this.keyboardController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope passed to invoke is cast but then ignored by create; collection uses the scope
        // given to the constructor.
        return ((ObserveLoginLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IndexedFlow eventFlow = this.controller.eventFlow;
        CoroutineScope coroutineScope = this.scope;
        LoginFlowLambda loginFlowLambda = new LoginFlowLambda(this.focusTarget, this.keyboardController, coroutineScope, null);
        // launchIn returns immediately, so this step finishes while the collection keeps running
        // until the stored scope is cancelled.
        FlowKt.launchIn(LifecycleExtensions.flowWithLifecycle(FlowKt.onEach(eventFlow, loginFlowLambda), this.lifecycle), coroutineScope);
        return Unit.INSTANCE;
    }
}
