/*
 * invoke casts the receiver to MutablePreferences and has create make a new saver with the same
 * systemSoundVolume and the receiver stored in editor. It then runs invokeSuspend on that new
 * saver with Unit. invokeSuspend checks that result is not a failure, boxes the flag, sets it
 * under "pref_keypress_is_system_sound_volume" and returns Unit.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes a boolean flag under the keypress system-sound-volume key through the MutablePreferences
 * receiver. The flag is captured at construction.
 */
public final class KeypressSystemSoundVolumeSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean systemSoundVolume;
    /**
     * Set only by create. On an instance built straight from the constructor it is null, and
     * invokeSuspend would fail with NullPointerException at set.
     */
    public Object editor;

    public KeypressSystemSoundVolumeSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.systemSoundVolume = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        KeypressSystemSoundVolumeSaver saver = new KeypressSystemSoundVolumeSaver(this.systemSoundVolume, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        KeypressSystemSoundVolumeSaver saver = (KeypressSystemSoundVolumeSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.systemSoundVolume;
        String prefName = "pref_keypress_is_system_sound_volume";

        // Boxed to Boolean, so it is stored as a boolean entry.
        Boolean val = Boolean.valueOf(b);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
