package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores enabled under pref_separated_comma. Both true and false are written, and the key is never
 * removed.
 */
public final class SetSeparatedComma extends K9.j_2 implements S9.e_2 {
    public final boolean enabled;
    public Object editor;

    public SetSeparatedComma(boolean z, I9.f_2 continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // Each run uses a new copy bound to the given editor, so this instance stays reusable.
        SetSeparatedComma setSeparatedComma = new SetSeparatedComma(this.enabled, continuation);
        setSeparatedComma.editor = obj;
        return setSeparatedComma;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetSeparatedComma setSeparatedComma = (SetSeparatedComma)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setSeparatedComma.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey("pref_separated_comma"), this.enabled);
        return E9.A_2.a;
    }
}
