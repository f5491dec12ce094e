/*
 * Sets the portrait relative keyboard height, an int, under "keyboard_relative_height_portrait".
 * invoke hands the receiver to create, which returns a new saver holding the same
 * relativeHeightPortrait with the receiver in editor. invoke then calls invokeSuspend on it once
 * with Unit to do the write.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class KeyboardRelativeHeightPortraitSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int relativeHeightPortrait;
    /**
     * Untyped so create can store any receiver. invokeSuspend casts it back to MutablePreferences
     * and throws ClassCastException for anything else.
     */
    public Object editor;

    public KeyboardRelativeHeightPortraitSaver(int i, Continuation completion) {
        super(2, completion);
        this.relativeHeightPortrait = i;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        KeyboardRelativeHeightPortraitSaver saver = new KeyboardRelativeHeightPortraitSaver(this.relativeHeightPortrait, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        KeyboardRelativeHeightPortraitSaver saver = (KeyboardRelativeHeightPortraitSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes for the Unit that invoke supplies; rethrows only when handed a failed result.
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        int h = this.relativeHeightPortrait;
        String prefName = "keyboard_relative_height_portrait";

        Integer val = new Integer(h);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
