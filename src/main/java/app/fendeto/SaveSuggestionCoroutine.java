/*
 * Suspend lambda that stores the String it is given in presenter.lastText. invoke makes a fresh
 * copy through create, with the argument bound to value, then runs its body at once and returns
 * Unit.
 */
package app.fendeto;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import suspending.SuspendLambda;
public final class SaveSuggestionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Argument bound by create; invokeSuspend casts it to String, so a non-String input fails with
     * ClassCastException.
     */
    public Object value;
    public final FendetoPresenter presenter;

    public SaveSuggestionCoroutine(FendetoPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        String text = (String) value;
        SaveSuggestionCoroutine saveSuggestionCoroutine = (SaveSuggestionCoroutine) create((Continuation) continuation, (Object) text);
        Unit unit = Unit.INSTANCE;
        saveSuggestionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        String text = (String) value;
        // A null input is stored as is, replacing the empty string lastText starts with.
        presenter.lastText = text;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        SaveSuggestionCoroutine saveSuggestionCoroutine = new SaveSuggestionCoroutine(presenter, continuation);
        saveSuggestionCoroutine.value = value;
        return saveSuggestionCoroutine;
    }
}
