/*
 * Suspend lambda that passes a Boolean to the presenter's view as its use-new-colors setting,
 * skipping the call when view is null. invoke binds the argument through create on a fresh
 * instance and runs it at once.
 */
package app.fendeto;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import ru.yandex.androidkeyboard.fendeto.FendetoView;
import suspending.SuspendLambda;
public final class SetNewColorsCoroutine extends SuspendLambda implements Function2 {
    public boolean useNewColors;
    public final FendetoPresenter presenter;

    public SetNewColorsCoroutine(FendetoPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean useNewColors = (Boolean) value;
        // booleanValue throws NullPointerException for a null argument, before any instance is
        // created.
        useNewColors.booleanValue();
        SetNewColorsCoroutine setNewColorsCoroutine = (SetNewColorsCoroutine) create((Continuation) continuation, (Object) useNewColors);
        Unit unit = Unit.INSTANCE;
        setNewColorsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        boolean useNewColors = this.useNewColors;
        FendetoView view = presenter.view;
        if (view != null) {
            view.setUseNewColors(useNewColors);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        SetNewColorsCoroutine setNewColorsCoroutine = new SetNewColorsCoroutine(presenter, continuation);
        // Stores the unboxed value; invokeSuspend reads this field, not the argument passed to
        // invoke.
        setNewColorsCoroutine.useNewColors = (Boolean) value;
        return setNewColorsCoroutine;
    }
}
