package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Removes "keyboard_relative_height_portrait" instead of storing a value, so a later read finds no
 * entry. This is the portrait counterpart of the landscape class.
 */
public final class ClearKeyboardRelativeHeightPortrait extends K9.j_2 implements S9.e_2 {
    public Object prefs;

    public ClearKeyboardRelativeHeightPortrait(int arg, I9.f_2 completion) {
        super(arg, completion);
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy always passes 2 to the superclass, whatever arg was given.
        ClearKeyboardRelativeHeightPortrait copy = new ClearKeyboardRelativeHeightPortrait(2, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an editor fails here before any removal.
        PreferenceEditor prefs = (PreferenceEditor) value;
        ClearKeyboardRelativeHeightPortrait copy =
                (ClearKeyboardRelativeHeightPortrait)
                        g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // A throw here leaves the key in place.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor)prefs).remove(new PreferenceKey("keyboard_relative_height_portrait"));
        return E9.A_2.a;
    }
}
