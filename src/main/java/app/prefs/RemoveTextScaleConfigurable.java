package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Deletes kb_text_scale_configurable from an edit and writes nothing in its place.
 */
public final class RemoveTextScaleConfigurable extends K9.j_2 implements S9.e_2
{
    public Object editor;

    public RemoveTextScaleConfigurable(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj)
    {
        // Always passes 2, whatever this instance got. The editor lands on the copy only.
        RemoveTextScaleConfigurable removeTextScaleConfigurable = new RemoveTextScaleConfigurable(2, continuation);
        removeTextScaleConfigurable.editor = obj;
        return removeTextScaleConfigurable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveTextScaleConfigurable removeTextScaleConfigurable = (RemoveTextScaleConfigurable)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        removeTextScaleConfigurable.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj)
    {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).remove(new PreferenceKey("kb_text_scale_configurable"));

        return E9.A_2.a;
    }
}
