package app.metrics;

import app.function.Function2;
import app.themes2.ThemeSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

/** The coroutine ConfigLoader.loadConfig blocks on: it loads the shown theme from the theme source. */
public final class LoadConfigLambda extends SuspendLambda implements Function2 {
    public final ThemeSource themeSource;
    public int label;

    public LoadConfigLambda(ThemeSource themeSource, Continuation continuation) {
        super(2, continuation);
        this.themeSource = themeSource;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadConfigLambda(this.themeSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConfigLambda) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Suspended: COROUTINE_SUSPENDED goes up, and the theme comes back in case 1.
                return this.themeSource.loadTheme(this);
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
