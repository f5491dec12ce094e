package app.prefs;

import com.yandex.passport.internal.util.ResultUtils;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Always stores true under "pref_terms_and_conditions_accepted". Nothing here ever writes false.
 */
public final class SetTermsAndConditionsAccepted extends K9.j_2 implements S9.e_2 {
    public Object prefs;

    public SetTermsAndConditionsAccepted(int arg, I9.f_2 completion) {
        super(arg, completion);
    }

    @Override
    public final I9.f_2 g(I9.f_2 completion, Object value) {
        // The copy always passes 2 to the superclass, whatever arg this instance was built with.
        SetTermsAndConditionsAccepted copy = new SetTermsAndConditionsAccepted(2, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PreferenceEditor prefs = (PreferenceEditor) value;
        SetTermsAndConditionsAccepted copy =
                (SetTermsAndConditionsAccepted) g((I9.f_2) completion, prefs);
        // k runs on the copy, not on this, so prefs is only ever set on copies.
        E9.A_2 unit = E9.A_2.a;
        copy.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        // This is checked before the write, so a throw stores nothing.
        ResultUtils.throwOnFailure(result);
        ((PreferenceEditor)prefs).set(new PreferenceKey(
                "pref_terms_and_conditions_accepted"), Boolean.TRUE);
        return E9.A_2.a;
    }
}
