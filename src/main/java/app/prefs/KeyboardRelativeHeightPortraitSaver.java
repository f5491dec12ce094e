package app.prefs;

import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes the portrait relative keyboard height as an int. Landscape is written by a separate saver
 * under its own key.
 */
public final class KeyboardRelativeHeightPortraitSaver extends SuspendLambda implements Function2 {

    public final int relativeHeightPortrait;
    public Object editor;

    public KeyboardRelativeHeightPortraitSaver(int i, Continuation completion) {
        this.relativeHeightPortrait = i;
        super(2, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // Each run gets a fresh instance holding the same height and bound to its own editor.
        KeyboardRelativeHeightPortraitSaver saver = new KeyboardRelativeHeightPortraitSaver(this.relativeHeightPortrait, completion);
        saver.editor = receiver;
        return saver;
    }

    /**
     * There is no suspension point, so the write call has been made when Unit is returned.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PreferenceEditor prefEditor = (PreferenceEditor) receiver;
        KeyboardRelativeHeightPortraitSaver saver = (KeyboardRelativeHeightPortraitSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor prefEditor = (PreferenceEditor) this.editor;
        int h = this.relativeHeightPortrait;
        String prefName = "keyboard_relative_height_portrait";

        // The height is boxed as Integer, so readers of this key must read an int.
        Integer val = new Integer(h);
        PreferenceKey key = new PreferenceKey(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
