/*
 * Coroutine body that asks the view model's session manager to refresh the profile;
 * handleGenerationError places it in the flow it launches after a 401. invoke builds a fresh
 * instance through create, runs it once with Unit, and returns Unit.
 */
package app.themes.ai;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeRefresher extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemeEditorViewModel this$0;

    public ThemeRefresher(ThemeEditorViewModel themeEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeEditorViewModel;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector valueCollector = (FlowCollector) obj;
        // The FlowCollector is handed to create but not kept. Only the view model is copied into
        // the new instance.
        ThemeRefresher refresher = (ThemeRefresher) create((Continuation) obj2, valueCollector);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ThemeRefresher(this.this$0, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any refresh is requested.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.sessionManager.refreshProfile();
        return Unit.INSTANCE;
    }
}
