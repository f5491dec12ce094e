package app.prefs;

import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;

/**
 * Writes false under the key read by OemSettings.oemShowTermsAndConditions, whose default is also
 * false.
 */
public final class ResetOemShowTerms extends K9.j_2 implements S9.e_2 {
    public Object editor;

    public ResetOemShowTerms(int i, I9.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        ResetOemShowTerms resetOemShowTerms = new ResetOemShowTerms(2, continuation);
        resetOemShowTerms.editor = obj;
        return resetOemShowTerms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetOemShowTerms resetOemShowTerms = (ResetOemShowTerms)g((I9.f_2)obj2, (PreferenceEditor)obj);
        E9.A_2 unit = E9.A_2.a;
        resetOemShowTerms.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor)this.editor).put(new PreferenceKey("pref_oem_show_terms_and_conditions"), Boolean.FALSE);
        return E9.A_2.a;
    }
}
