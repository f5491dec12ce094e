package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores the blocking flag exactly as the caller passes it. false is stored, not treated as
 * removal.
 */
public final class SetBlockPotentiallyOffensive extends K9.j_2 implements S9.e_2 {
    public final boolean enabled;
    public Object editor;

    public SetBlockPotentiallyOffensive(boolean z, I9.f_2 continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // The copy gets enabled and the editor. This instance's editor field stays untouched.
        SetBlockPotentiallyOffensive setBlockPotentiallyOffensive = new SetBlockPotentiallyOffensive(this.enabled, continuation);
        setBlockPotentiallyOffensive.editor = obj;
        return setBlockPotentiallyOffensive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetBlockPotentiallyOffensive setBlockPotentiallyOffensive = (SetBlockPotentiallyOffensive)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setBlockPotentiallyOffensive.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey("pref_key_block_potentially_offensive"), this.enabled);
        return E9.A_2.a;
    }
}
