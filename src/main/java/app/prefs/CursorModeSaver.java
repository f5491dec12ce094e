/*
 * Runs as invoke, then create, then invokeSuspend. create copies cursorMode into a new instance
 * and binds the receiver as editor, and that copy sets the boxed flag. Nothing is read first, so
 * the stored value is replaced outright.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the cursor mode flag through the MutablePreferences receiver. The value is captured when
 * the lambda is built.
 */
public final class CursorModeSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean cursorMode;
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so running an instance
     * whose editor is null or of another type fails there.
     */
    public Object editor;

    public CursorModeSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.cursorMode = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        CursorModeSaver saver = new CursorModeSaver(this.cursorMode, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        CursorModeSaver saver = (CursorModeSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.cursorMode;
        String prefName = "enable_cursor_mode";

        Boolean val = Boolean.valueOf(b);
        // A new Key with the same name addresses the same entry as any other Key of that name, so
        // readers holding their own Key see this write.
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
