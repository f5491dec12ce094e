package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Stores side as a boxed Integer, unlike the cloud suggestions type, which is saved as a string.
 * Any int value is stored as is.
 */
public final class SetKeyboardOneHandSide extends K9.j_2 implements S9.e_2 {
    public Object prefs;
    public final int side;

    public SetKeyboardOneHandSide(int side, I9.f_2 completion) {
        super(2, completion);
        this.side = side;
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy keeps side and is bound to the given editor.
        SetKeyboardOneHandSide copy = new SetKeyboardOneHandSide(side, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a PreferenceEditor fails this cast before a write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetKeyboardOneHandSide copy = (SetKeyboardOneHandSide) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This runs before set, so a throw stores nothing.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("keyboard_one_hand_side"), new Integer(side));
        return E9.A_2.a;
    }
}
