package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Deletes the portrait horizontal padding key from an edit and writes nothing in its place.
 */
public final class RemovePortraitHorizontalPadding extends K9.j_2 implements S9.e_2
{
    public Object editor;

    public RemovePortraitHorizontalPadding(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // Always passes 2, and only the copy gets the editor.
        RemovePortraitHorizontalPadding removePortraitHorizontalPadding = new RemovePortraitHorizontalPadding(2, continuation);
        removePortraitHorizontalPadding.editor = obj;
        return removePortraitHorizontalPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemovePortraitHorizontalPadding removePortraitHorizontalPadding = (RemovePortraitHorizontalPadding)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        removePortraitHorizontalPadding.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).remove(new PreferenceKey("keyboard_relative_padding_horizontal_portrait"));

        return E9.A_2.a;
    }
}
