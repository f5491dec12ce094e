/*
 * Suspend lambda that puts a fixed suggestion string into the presenter's view, shows
 * suggestionText and hides loadingView. The CoroutineScope argument is ignored: create builds a
 * copy from presenter and suggestion only, and invoke runs it at once.
 */
package app.fendeto;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import ru.yandex.androidkeyboard.fendeto.FendetoView;
import suspending.SuspendLambda;
public final class ShowSuggestionCoroutine extends SuspendLambda implements Function2 {
    public final FendetoPresenter presenter;
    public final String suggestion;

    public ShowSuggestionCoroutine(FendetoPresenter presenter, String str, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.suggestion = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        ShowSuggestionCoroutine showSuggestionCoroutine = (ShowSuggestionCoroutine) create(completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        showSuggestionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        FendetoView view = presenter.view;
        // Unlike the other view coroutines, a null view is an error here: after destroy this
        // throws IllegalArgumentException instead of skipping.
        if (view == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String str = suggestion;
        view.setAiDefinedTextSuggestion(str);
        // Leaves the same end state close sets up: suggestion visible, loader gone.
        view.binding.suggestionText.setVisibility(0);
        view.binding.loadingView.setVisibility(8);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowSuggestionCoroutine(presenter, suggestion, continuation);
    }
}
