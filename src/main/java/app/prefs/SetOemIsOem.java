package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Always stores false under "pref_oem_is_oem". Nothing here can set the key to true.
 */
public final class SetOemIsOem extends K9.j_2 implements S9.e_2 {
    public Object prefs;

    public SetOemIsOem(int arg, I9.f_2 completion) {
        super(arg, completion);
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy always passes 2 to the superclass, whatever arg was given.
        SetOemIsOem copy = new SetOemIsOem(2, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a PreferenceEditor throws here before a write.
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetOemIsOem copy = (SetOemIsOem) g((I9.f_2) completion, prefs);
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // A throw here leaves the key unchanged.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor) prefs).set(new PreferenceKey("pref_oem_is_oem"), Boolean.FALSE);
        return E9.A_2.a;
    }
}
