/*
 * Stores the auto-suggest-modes switch under pref_auto_suggest_modes_enabled during a preferences
 * edit. invoke asks create for a copy that holds both the captured flag and the MutablePreferences
 * editor, then runs that copy's body synchronously.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class AutoSuggestModesSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * The value written, boxed to Boolean when stored.
     */
    public final boolean $autoSuggestModesEnabled;

    public AutoSuggestModesSaver(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$autoSuggestModesEnabled = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        AutoSuggestModesSaver autoSuggestModesSaver = new AutoSuggestModesSaver(this.$autoSuggestModesEnabled, continuation);
        autoSuggestModesSaver.editor = obj;
        return autoSuggestModesSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The editor goes only to the new copy; the receiver keeps its own editor field untouched.
        AutoSuggestModesSaver autoSuggestModesSaverCreate = (AutoSuggestModesSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded; invoke returns Unit itself.
        autoSuggestModesSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any key is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_auto_suggest_modes_enabled"), Boolean.valueOf(this.$autoSuggestModesEnabled));
        return Unit.INSTANCE;
    }
}
