package app.prefs;

import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes the editor panel enabled flag through the PreferenceEditor receiver. The value is
 * captured at construction.
 */
public final class EditorPanelEnabledSaver extends SuspendLambda implements Function2 {

    public final boolean editorPanelEnabled;
    public Object editor;

    public EditorPanelEnabledSaver(boolean b, Continuation completion) {
        this.editorPanelEnabled = b;
        super(2, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // The copy keeps the same flag and binds the receiver as its editor.
        EditorPanelEnabledSaver saver = new EditorPanelEnabledSaver(this.editorPanelEnabled, completion);
        saver.editor = receiver;
        return saver;
    }

    /**
     * The body never suspends, so the write call has been made before Unit is returned.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PreferenceEditor prefEditor = (PreferenceEditor) receiver;
        EditorPanelEnabledSaver saver = (EditorPanelEnabledSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor prefEditor = (PreferenceEditor) this.editor;
        boolean b = this.editorPanelEnabled;
        String prefName = "pref_editor_panel_enabled";

        // The flag is stored as a Boolean, so readers of "pref_editor_panel_enabled" must read a
        // boolean.
        Boolean val = Boolean.valueOf(b);
        PreferenceKey key = new PreferenceKey(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
