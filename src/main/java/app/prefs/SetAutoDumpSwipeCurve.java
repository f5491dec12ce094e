package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Stores enabled under auto_dump_swipe_curve. The key is raw, so only this write fixes its type.
 */
public final class SetAutoDumpSwipeCurve extends K9.j_2 implements S9.e_2 {
    public final boolean enabled;
    public Object editor;

    public SetAutoDumpSwipeCurve(boolean z, I9.f_2 continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // The copy keeps enabled and takes the editor. This instance is not changed.
        SetAutoDumpSwipeCurve setAutoDumpSwipeCurve = new SetAutoDumpSwipeCurve(this.enabled, continuation);
        setAutoDumpSwipeCurve.editor = obj;
        return setAutoDumpSwipeCurve;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetAutoDumpSwipeCurve setAutoDumpSwipeCurve = (SetAutoDumpSwipeCurve)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        setAutoDumpSwipeCurve.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey("auto_dump_swipe_curve"), this.enabled);
        return E9.A_2.a;
    }
}
