/*
 * Each invoke call creates a new saver through create, which keeps paddingBottomLandscape and
 * stores the receiver in editor. It then runs that saver's invokeSuspend, which sets the boxed int
 * under "keyboard_relative_padding_bottom_landscape". invoke never runs the original instance
 * itself; it only serves as the template that create copies.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the landscape relative bottom padding as an int through the MutablePreferences receiver.
 * The value is captured at construction.
 */
public final class KeyboardRelativePaddingBottomLandscapeSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int paddingBottomLandscape;
    public Object editor;

    public KeyboardRelativePaddingBottomLandscapeSaver(int i, Continuation completion) {
        super(2, completion);
        this.paddingBottomLandscape = i;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // The captured int is copied, not re-read, so every copy writes the value given to the
        // first constructor.
        KeyboardRelativePaddingBottomLandscapeSaver saver = new KeyboardRelativePaddingBottomLandscapeSaver(this.paddingBottomLandscape, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        KeyboardRelativePaddingBottomLandscapeSaver saver = (KeyboardRelativePaddingBottomLandscapeSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        int p = this.paddingBottomLandscape;
        String prefName = "keyboard_relative_padding_bottom_landscape";

        // Boxed as Integer; for example 12 is stored as Integer 12, overwriting any earlier value
        // under the key.
        Integer val = new Integer(p);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
