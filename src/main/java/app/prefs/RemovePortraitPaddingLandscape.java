package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Deletes the landscape horizontal padding key from an edit. Nothing is written in its place.
 */
public final class RemovePortraitPaddingLandscape extends K9.j_2 implements S9.e_2
{
    public Object editor;

    public RemovePortraitPaddingLandscape(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // Always passes 2, whatever value this instance was built with.
        RemovePortraitPaddingLandscape removePortraitPaddingLandscape = new RemovePortraitPaddingLandscape(2, continuation);
        removePortraitPaddingLandscape.editor = obj;
        return removePortraitPaddingLandscape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemovePortraitPaddingLandscape RemovePortraitPaddingLandscape = (RemovePortraitPaddingLandscape)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        RemovePortraitPaddingLandscape.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        PreferenceEditor editor;

        com.yandex.passport.internal.util.r_2.W(obj);
        editor = (PreferenceEditor)this.editor;
        // editor must have been set through g. Otherwise the cast gives null and remove fails.
        editor.remove(new PreferenceKey("keyboard_relative_padding_horizontal_landscape"));

        return E9.A_2.a;
    }
}
