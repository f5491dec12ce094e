/*
 * invoke turns a call into one write. It casts the receiver to MutablePreferences and lets create
 * build a new saver carrying heightMultiplier, with the receiver in editor. It then runs that
 * saver's invokeSuspend, which boxes the float and sets it under its key. No range check is made,
 * so any float, including 0, a negative value or NaN, is stored as given.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the portrait keyboard height multiplier through the MutablePreferences receiver. The float
 * is fixed when the lambda is built.
 */
public final class KeyboardHeightMultiplierPortraitSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final float heightMultiplier;
    public Object editor;

    public KeyboardHeightMultiplierPortraitSaver(float f, Continuation completion) {
        super(2, completion);
        this.heightMultiplier = f;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        KeyboardHeightMultiplierPortraitSaver saver = new KeyboardHeightMultiplierPortraitSaver(this.heightMultiplier, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        KeyboardHeightMultiplierPortraitSaver saver = (KeyboardHeightMultiplierPortraitSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        float h = this.heightMultiplier;
        String prefName = "keyboard_height_multiplier_portrait";

        // Boxed as Float, so 1.25f is stored as Float 1.25 and must be read back as a float, not a
        // double.
        Float val = new Float(h);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
