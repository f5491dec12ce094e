package app.inject;

import app.screendata.ScreenData;
import app.ui.ResultStateHolder;
import app.ui.main.UiUtils;
import screen.ResultHandler;

/**
 * Coroutine body that hands the actual show to the holder, which runs it once window insets are
 * ready.
 */
public final class ShowScreenContinuation extends K9.j_2 implements S9.e_2 {
    public final ScreenController presenter;
    public final ScreenData data;
    public final UiUtils callback;
    public final ResultHandler resultCallback;

    public ShowScreenContinuation(ScreenController presenter, ScreenData data, UiUtils callback, ResultHandler resultCallback, I9.f_2 continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.data = data;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        return new ShowScreenContinuation(this.presenter, this.data, this.callback, this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowScreenContinuation) g((I9.f_2) obj2, (ga.y_2) obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ScreenState screenState = this.presenter.screenState;
        UiUtils callback = this.callback;
        ResultHandler resultCallback = this.resultCallback;
        ScreenData data = this.data;
        // The presenter, data and both callbacks are bundled so the deferred step has all of them
        // when insets arrive.
        SharedStateHolder sharedState = new SharedStateHolder(this.presenter, data, callback, resultCallback);
        screenState.getClass();
        ResultStateHolder resultState = new ResultStateHolder(screenState, data, sharedState, 1);
        WindowInsetsHelper windowInsetsHelper = screenState.holder;
        // Handling continues inside whenInsetsReady, and this coroutine returns right after the
        // call.
        windowInsetsHelper.whenInsetsReady(resultState);
        return kotlin.Unit.INSTANCE;
    }
}
