/*
 * Writes the gesture preview trail flag under "pref_gesture_preview_trail", the same key name
 * KeyboardSettingsStore passes to booleanPreference for gesturePreviewTrail. invoke copies the
 * saver through create, binding the receiver as editor, and runs invokeSuspend on the copy.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class GesturePreviewTrailSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean trailEnabled;
    /**
     * Holds the receiver only after create has run; invokeSuspend casts it without a check.
     */
    public Object editor;

    public GesturePreviewTrailSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.trailEnabled = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        GesturePreviewTrailSaver saver = new GesturePreviewTrailSaver(this.trailEnabled, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        GesturePreviewTrailSaver saver = (GesturePreviewTrailSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.trailEnabled;
        String prefName = "pref_gesture_preview_trail";

        // Boxed to Boolean, so the entry has the boolean type that a boolean reader of the same
        // key name expects.
        Boolean val = Boolean.valueOf(b);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
