/*
 * Suspend lambda that, when the presenter's view exists, shows suggestionText, hides loadingView
 * and shows progressBar. Unlike its siblings, invoke returns invokeSuspend's result directly
 * instead of Unit.
 */
package app.fendeto;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import ru.yandex.androidkeyboard.fendeto.FendetoView;
import suspending.SuspendLambda;
public final class ShowSuggestionViewCoroutine extends SuspendLambda implements Function2 {
    public final FendetoPresenter presenter;

    public ShowSuggestionViewCoroutine(FendetoPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((ShowSuggestionViewCoroutine) create((Continuation) continuation, (Object) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        FendetoView view = presenter.view;
        if (view != null) {
            view.binding.suggestionText.setVisibility(0);
            view.binding.loadingView.setVisibility(8);
        }
        // The result stays null unless the second read finds a view, so with no view this returns
        // null rather than Unit.
        Unit unit = null;
        FendetoView view2 = presenter.view;
        if (view2 != null) {
            // The progress bar becomes visible here; refreshSuggestion hides it again at its
            // start.
            view2.binding.progressBar.setVisibility(0);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowSuggestionViewCoroutine(presenter, continuation);
    }
}
