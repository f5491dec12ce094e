package app.inject;

import app.ui.ResultStateHolder;

/**
 * Coroutine body that forwards the stored action to the holder's whenInsetsReady. g() creates a
 * fresh copy for each launch.
 */
public final class ResultContinuation extends K9.j_2 implements S9.e_2 {
    public final WindowInsetsHelper holder;
    public final ResultStateHolder action;

    public ResultContinuation(WindowInsetsHelper windowInsetsHelper, ResultStateHolder resultStateHolder, I9.f_2 continuation) {
        super(2, continuation);
        this.holder = windowInsetsHelper;
        this.action = resultStateHolder;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        return new ResultContinuation(this.holder, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultContinuation) g((I9.f_2) obj2, (ga.y_2) obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        // Runs once per launch. The holder decides whether the action runs now or later.
        this.holder.whenInsetsReady(this.action);
        return kotlin.Unit.INSTANCE;
    }
}
