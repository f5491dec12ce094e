/*
 * Coroutine body that asks the view model's config to discard the image group for the current
 * login token. invoke builds a fresh instance through create, runs invokeSuspend once with Unit,
 * and returns Unit. Any throwable raised inside the try, including the missing-token
 * IllegalStateException, is caught and only its message is read.
 */
package app.themes.ai;

import kotlin.Unit;
import coroutines2.CoroutineScope;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

public final class BackgroundLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemeEditorViewModel this$0;

    public BackgroundLoader(ThemeEditorViewModel themeEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeEditorViewModel;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BackgroundLoader loader = (BackgroundLoader) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new BackgroundLoader(this.this$0, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ThemeEditorViewModel themeEditorViewModel = this.this$0;
        // This runs before the try, so a failed resume result is rethrown instead of being
        // swallowed with the others.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The token is read once per run; a null value means no user is signed in.
            Object value = themeEditorViewModel.tokenState.getValue();
            if (value == null) {
                throw new IllegalStateException("User should be logged in during keyboard background generation");
            }
            themeEditorViewModel.config.discardImageGroup((String) value);
        } catch (Throwable th) {
            th.getMessage();
        }
        return Unit.INSTANCE;
    }
}
