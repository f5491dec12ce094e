/*
 * Stores the landscape relative keyboard height as an int under
 * "keyboard_relative_height_landscape". The call path is invoke, then create, then invokeSuspend.
 * create copies relativeHeight into a new saver and binds the MutablePreferences receiver to
 * editor, and invokeSuspend on that copy does the single set.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class KeyboardRelativeHeightLandscapeSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Captured at construction and carried into every copy create makes. No bounds are applied, so
     * any int, including 0 or a negative value, is written as is.
     */
    public final int relativeHeight;
    public Object editor;

    public KeyboardRelativeHeightLandscapeSaver(int h, Continuation completion) {
        super(2, completion);
        this.relativeHeight = h;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        KeyboardRelativeHeightLandscapeSaver saver = new KeyboardRelativeHeightLandscapeSaver(this.relativeHeight, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        KeyboardRelativeHeightLandscapeSaver saver = (KeyboardRelativeHeightLandscapeSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        int h = this.relativeHeight;
        String prefName = "keyboard_relative_height_landscape";

        // Boxed to Integer; for example 40 is stored as Integer 40.
        Integer val = new Integer(h);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
