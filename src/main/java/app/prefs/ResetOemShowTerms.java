package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes false under the key read by OemSettings.oemShowTermsAndConditions, whose default is also
 * false.
 */
public final class ResetOemShowTerms extends K9.j_2 implements kotlin.jvm.functions.Function2 {
    public Object editor;

    public ResetOemShowTerms(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation g(kotlin.coroutines.Continuation continuation, Object obj) {
        ResetOemShowTerms resetOemShowTerms = new ResetOemShowTerms(2, continuation);
        resetOemShowTerms.editor = obj;
        return resetOemShowTerms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetOemShowTerms resetOemShowTerms = (ResetOemShowTerms)g((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetOemShowTerms.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("pref_oem_show_terms_and_conditions"), Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
