package app.prefs;

import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes the landscape relative bottom padding as an int through the PreferenceEditor receiver.
 * The value is captured at construction.
 */
public final class KeyboardRelativePaddingBottomLandscapeSaver extends SuspendLambda implements Function2 {

    public final int paddingBottomLandscape;
    public Object editor;

    public KeyboardRelativePaddingBottomLandscapeSaver(int i, Continuation completion) {
        this.paddingBottomLandscape = i;
        super(2, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // The copy keeps the captured padding and takes the receiver as its editor.
        KeyboardRelativePaddingBottomLandscapeSaver saver = new KeyboardRelativePaddingBottomLandscapeSaver(this.paddingBottomLandscape, completion);
        saver.editor = receiver;
        return saver;
    }

    /**
     * The body has no suspension point, so set has been called when Unit is returned.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PreferenceEditor prefEditor = (PreferenceEditor) receiver;
        KeyboardRelativePaddingBottomLandscapeSaver saver = (KeyboardRelativePaddingBottomLandscapeSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor prefEditor = (PreferenceEditor) this.editor;
        int p = this.paddingBottomLandscape;
        String prefName = "keyboard_relative_padding_bottom_landscape";

        // The padding is boxed as Integer, so readers of this key must read an int, not a float.
        Integer val = new Integer(p);
        PreferenceKey key = new PreferenceKey(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
