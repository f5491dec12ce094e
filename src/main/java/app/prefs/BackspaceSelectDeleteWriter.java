package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Writes enabled under the select-delete backspace key. Each call works on a fresh copy that is
 * bound to the given editor.
 */
public final class BackspaceSelectDeleteWriter extends K9.j_2 implements S9.e_2 {

    public final boolean enabled;
    public Object editor;

    public BackspaceSelectDeleteWriter(boolean z, I9.f_2 continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        BackspaceSelectDeleteWriter backspaceSelectDeleteWriter = new BackspaceSelectDeleteWriter(this.enabled, continuation);
        backspaceSelectDeleteWriter.editor = obj;
        return backspaceSelectDeleteWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the copy, not this instance, so this instance's editor field is left as it was.
        BackspaceSelectDeleteWriter backspaceSelectDeleteWriter = (BackspaceSelectDeleteWriter)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        backspaceSelectDeleteWriter.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        // editor is set only by g, so calling k on an instance made by the constructor casts null
        // and fails here.
        preferenceEditor.put(new PreferenceKey<Boolean>("pref_backspace_enable_select_delete"), enabled);

        return E9.A_2.a;
    }
}
