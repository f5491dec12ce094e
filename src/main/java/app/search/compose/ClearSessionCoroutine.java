package app.search.compose;

import kotlin.Unit;
import com.yandex.passport.internal.util.r_2;

public final class ClearSessionCoroutine extends K9.j_2 implements S9.e_2 {
    public final j0.n_2 state;

    public ClearSessionCoroutine(j0.n_2 stateHolder, I9.f_2 continuation) {
        super(2, continuation);
        this.state = stateHolder;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The scope passed as value is dropped; only state goes into the copy.
        return new ClearSessionCoroutine(state, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ga.y_2 scope = (ga.y_2) coroutineScope;
        ClearSessionCoroutine coroutine = (ClearSessionCoroutine) g((I9.f_2) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // k runs synchronously from invoke, so c is applied to state before invoke returns.
        r_2.W(result);
        j0.n_2.c(state);
        return Unit.INSTANCE;
    }
}
