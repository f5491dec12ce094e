package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores enabled under pref_key_use_double_hyphen_dash with a raw key.
 */
public final class SetDoubleHyphenDashEnabled extends K9.j_2 implements S9.e_2 {
    public final boolean enabled;
    public Object editor;

    public SetDoubleHyphenDashEnabled(boolean z, I9.f_2 continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // The copy carries enabled and the editor. This instance is unchanged.
        SetDoubleHyphenDashEnabled setDoubleHyphenDashEnabled = new SetDoubleHyphenDashEnabled(this.enabled, continuation);
        setDoubleHyphenDashEnabled.editor = obj;
        return setDoubleHyphenDashEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDoubleHyphenDashEnabled setDoubleHyphenDashEnabled = (SetDoubleHyphenDashEnabled)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setDoubleHyphenDashEnabled.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey("pref_key_use_double_hyphen_dash"), this.enabled);
        return E9.A_2.a;
    }
}
