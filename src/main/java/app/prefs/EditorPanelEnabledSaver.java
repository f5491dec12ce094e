/*
 * Each call to invoke builds a fresh saver through create, carrying editorPanelEnabled over and
 * storing the receiver in editor. It then runs that saver's invokeSuspend once with Unit. The
 * write is a plain overwrite of the boolean under "pref_editor_panel_enabled".
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the editor panel enabled flag through the MutablePreferences receiver. The value is
 * captured at construction.
 */
public final class EditorPanelEnabledSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean editorPanelEnabled;
    public Object editor;

    public EditorPanelEnabledSaver(boolean b, Continuation completion) {
        super(2, completion);
        this.editorPanelEnabled = b;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        EditorPanelEnabledSaver saver = new EditorPanelEnabledSaver(this.editorPanelEnabled, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        EditorPanelEnabledSaver saver = (EditorPanelEnabledSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit is never a failure result, so on the invoke path this check passes; it throws only
        // if a failed result is passed in directly.
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        boolean b = this.editorPanelEnabled;
        String prefName = "pref_editor_panel_enabled";

        // Boxed to Boolean so the entry is stored as a boolean preference; for example false
        // becomes Boolean.FALSE.
        Boolean val = Boolean.valueOf(b);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
