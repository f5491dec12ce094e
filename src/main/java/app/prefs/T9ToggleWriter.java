/*
 * Moves a word between two string sets stored under "kb_pref_t9_enabled_set" and
 * "kb_pref_t9_disabled_set" in a MutablePreferences editor. The body copies both sets, adds the
 * word to one and removes it from the other according to the captured flag, then writes both back.
 * invoke binds the editor through create and runs the body at once.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import java.util.Collection;
import java.util.Set;
import androidx.collection.ArraySet;

public final class T9ToggleWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final boolean enabled;
    /**
     * Copied into each bound instance along with enabled.
     */
    public final String word;

    public T9ToggleWriter(boolean enabled, String word, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.word = word;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        T9ToggleWriter t9ToggleWriter = new T9ToggleWriter(this.enabled, this.word, continuation);
        t9ToggleWriter.value = receiver;
        return t9ToggleWriter;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences) editor;
        T9ToggleWriter t9ToggleWriter = (T9ToggleWriter) create((Continuation) continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        t9ToggleWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferenceEditor = (MutablePreferences) this.value;
        // Work on copies of the stored sets, starting empty when nothing is stored yet
        Set storedEnabled = (Set) preferenceEditor.get(new Preferences.Key("kb_pref_t9_enabled_set"));
        Collection enabledSource = storedEnabled != null ? (Collection) storedEnabled : new ArraySet(0);
        // The stored set is not mutated; all edits go to this copy.
        ArraySet set1 = new ArraySet(enabledSource);
        Set storedDisabled = (Set) preferenceEditor.get(new Preferences.Key("kb_pref_t9_disabled_set"));
        Collection disabledSource = storedDisabled != null ? (Collection) storedDisabled : new ArraySet(0);
        ArraySet set2 = new ArraySet(disabledSource);
        // The entry is moved from one set to the other
        if (this.enabled) {
            // Adding a word already present, or removing one that is absent, changes nothing, so
            // repeating the same toggle is harmless.
            set1.add(this.word);
            set2.remove(this.word);
        } else {
            set1.remove(this.word);
            set2.add(this.word);
        }
        // Both keys are written every time, so after the first run both entries exist even if one
        // is empty. For example, enabled {"ab"} and disabled {"cd"}, after enabling "cd", become
        // enabled {"ab","cd"} and disabled {}.
        preferenceEditor.set(new Preferences.Key("kb_pref_t9_enabled_set"), set1);
        preferenceEditor.set(new Preferences.Key("kb_pref_t9_disabled_set"), set2);
        return Unit.INSTANCE;
    }
}
