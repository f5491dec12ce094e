package app.themes.ai;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

/**
 * The AI theme editor's answer to a profile refresh after a 401 (ThemeEditorViewModel.handleGenerationError):
 * with a token again, the generation starts over once more without a further refresh (retry false); with
 * none, the original failure is shown as a generation error (handled without refresh). Guess from the
 * caller: it runs on the first account state after the refresh, holding the failure that caused it.
 */
public final class FullscreenElement extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object token;
    public final ThemeEditorViewModel this$0;
    public final Throwable failure;

    public FullscreenElement(ThemeEditorViewModel themeEditorViewModel, Throwable failure, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeEditorViewModel;
        this.failure = failure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FullscreenElement element = (FullscreenElement) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        element.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FullscreenElement element = new FullscreenElement(this.this$0, this.failure, continuation);
        element.token = obj;
        return element;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.token != null) {
            this.this$0.startGeneration(false);
        } else {
            ThemeEditorViewModel.handleGenerationError(this.this$0, this.failure, false);
        }
        return Unit.INSTANCE;
    }
}
