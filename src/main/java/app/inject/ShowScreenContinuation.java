/*
 * Coroutine body launched by ScreenController.show to put the given data on screen. It bundles the
 * controller, data, trigger event and result handler into a SharedStateHolder. It then obtains a
 * DispatchLambda4 from ShowScreenBridge.showStep for the screen state, data and that holder, and
 * passes it to the screen's WindowInsetsHelper through whenInsetsReady.
 */
package app.inject;

import app.screendata.ScreenData;
import app.ui.DispatchLambda4;
import app.events.TriggerEvent;
import screen.ResultHandler;

public final class ShowScreenContinuation extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScreenController presenter;
    public final ScreenData data;
    public final TriggerEvent callback;
    public final ResultHandler resultCallback;

    public ShowScreenContinuation(ScreenController presenter, ScreenData data, TriggerEvent callback, ResultHandler resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.data = data;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each launch gets a fresh instance carrying the same four values, bound to the new
        // continuation.
        return new ShowScreenContinuation(this.presenter, this.data, this.callback, this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowScreenContinuation) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ScreenState screenState = this.presenter.screenState;
        TriggerEvent callback = this.callback;
        ResultHandler resultCallback = this.resultCallback;
        ScreenData data = this.data;
        SharedStateHolder sharedState = new SharedStateHolder(this.presenter, data, callback, resultCallback);
        // getClass only forces a NullPointerException if the controller has no ScreenState.
        screenState.getClass();
        DispatchLambda4 resultState = ShowScreenBridge.showStep(screenState, data, sharedState);
        WindowInsetsHelper windowInsetsHelper = screenState.holder;
        windowInsetsHelper.whenInsetsReady(resultState);
        return kotlin.Unit.INSTANCE;
    }
}
