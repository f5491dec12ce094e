/*
 * Suspend lambda that writes one boolean, fixed at construction, under the
 * "ai_auto_correction_enabled" key of the MutablePreferences it is handed. invoke clones the
 * lambda through create so that the clone holds the editor, then runs the clone's body once and
 * returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class AutoCorrectionWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only on the clone made by create; invokeSuspend casts it to MutablePreferences, so it
     * must be filled before the body runs.
     */
    public Object editor;
    public final boolean value;

    public AutoCorrectionWriter(boolean z10, Continuation continuation) {
        super(2, continuation);
        this.value = z10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new instance per call carries the captured value but binds the new editor, so this
        // object can be invoked repeatedly.
        AutoCorrectionWriter autoCorrectionWriter = new AutoCorrectionWriter(this.value, continuation);
        autoCorrectionWriter.editor = obj;
        return autoCorrectionWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        AutoCorrectionWriter autoCorrectionWriter = (AutoCorrectionWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        autoCorrectionWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a failed Result; invoke passes Unit, so execution continues to the
        // write.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("ai_auto_correction_enabled"), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
