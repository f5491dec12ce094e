/*
 * Suspend lambda that writes a boolean, captured at construction, under
 * "pref_key_use_personalized_dicts" in a MutablePreferences. invoke binds the editor to a new copy
 * through create, runs the write immediately and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class PersonalizedDictsWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Written boxed as Boolean; both true and false are stored, never removed.
     */
    public final boolean value;

    public PersonalizedDictsWriter(boolean z10, Continuation continuation) {
        super(2, continuation);
        this.value = z10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PersonalizedDictsWriter personalizedDictsWriter = new PersonalizedDictsWriter(this.value, continuation);
        personalizedDictsWriter.editor = obj;
        return personalizedDictsWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The cast is safe only because create returns this class; the copy keeps the same value.
        PersonalizedDictsWriter personalizedDictsWriter = (PersonalizedDictsWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        personalizedDictsWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result would be rethrown here before the editor is written.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_key_use_personalized_dicts"), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
