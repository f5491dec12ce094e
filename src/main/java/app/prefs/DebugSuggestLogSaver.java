/*
 * Writes the debug suggest-log switch under pref_debug_suggest_log_enabled as a Boolean within a
 * preferences edit. create copies the captured flag into a new instance bound to the editor, and
 * invoke then runs that instance straight away.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class DebugSuggestLogSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Set once in the constructor and copied into each instance that create makes.
     */
    public final boolean $debugSuggestLogEnabled;

    public DebugSuggestLogSaver(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$debugSuggestLogEnabled = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DebugSuggestLogSaver debugSuggestLogSaver = new DebugSuggestLogSaver(this.$debugSuggestLogEnabled, continuation);
        debugSuggestLogSaver.editor = obj;
        return debugSuggestLogSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The MutablePreferences is attached only to the new copy, not to this instance.
        DebugSuggestLogSaver debugSuggestLogSaverCreate = (DebugSuggestLogSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to completion here, and its result is dropped in favour of Unit.
        debugSuggestLogSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result, if one is passed in, is thrown again before the write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_debug_suggest_log_enabled"), Boolean.valueOf(this.$debugSuggestLogEnabled));
        return Unit.INSTANCE;
    }
}
