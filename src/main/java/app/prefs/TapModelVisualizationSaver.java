package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Edit block that stores whether tap model visualization is on.
 */
public final class TapModelVisualizationSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    public final boolean $tapModelVisualization;

    public TapModelVisualizationSaver(boolean z, Continuation continuation) {
        super(2, continuation);
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        this.$tapModelVisualization = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TapModelVisualizationSaver tapModelVisualizationSaver = new TapModelVisualizationSaver(this.$tapModelVisualization, continuation);
        tapModelVisualizationSaver.editor = obj;
        return tapModelVisualizationSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // A fresh copy is bound to the given editor on every call.
        TapModelVisualizationSaver tapModelVisualizationSaverCreate = (TapModelVisualizationSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke always returns Unit.
        tapModelVisualizationSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("tap_model_visualization"), Boolean.valueOf(this.$tapModelVisualization));
        return Unit.INSTANCE;
    }
}
