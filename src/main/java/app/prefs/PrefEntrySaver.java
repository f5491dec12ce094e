/*
 * Writes the enabled flag under a key taken from a SettingsState rather than a literal name.
 * invoke has create build a new saver with the same source and flag plus the receiver in editor,
 * then runs its invokeSuspend. That method reads the key from source at run time and sets the flag
 * there.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class PrefEntrySaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean enabled;
    /**
     * The key is read from this object when invokeSuspend runs, not when the saver is built.
     */
    public final SettingsState source;
    public Object editor;

    public PrefEntrySaver(SettingsState settingsState, boolean b, Continuation completion) {
        super(2, completion);
        this.source = settingsState;
        this.enabled = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        PrefEntrySaver saver = new PrefEntrySaver(this.source, this.enabled, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        PrefEntrySaver saver = (PrefEntrySaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean z = this.enabled;
        SettingsState state = this.source;
        // The cast throws ClassCastException if promoKeyOrResultFlow (the show_ai_fix_promo_bar key) holds anything other than a
        // Preferences.Key.
        Preferences.Key key = (Preferences.Key) state.promoKeyOrResultFlow;
        // The boolean is autoboxed to Boolean here, so the key must be a boolean key.
        prefEditor.set(key, z);
        return Unit.INSTANCE;
    }
}
