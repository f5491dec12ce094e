/*
 * Stores false under pref_oem_show_terms_and_conditions in a MutablePreferences editor;
 * OemSettings reads that key into oemShowTermsAndConditions. invoke binds the editor to a fresh
 * copy through create and runs invokeSuspend on it at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ResetOemShowTerms extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Assigned only on the copy that create returns.
     */
    public Object editor;

    public ResetOemShowTerms(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        ResetOemShowTerms resetOemShowTerms = new ResetOemShowTerms(2, continuation);
        resetOemShowTerms.editor = obj;
        return resetOemShowTerms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetOemShowTerms resetOemShowTerms = (ResetOemShowTerms)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetOemShowTerms.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The Unit that invoke sends passes this check. False is then written explicitly, so the
        // entry exists afterwards even though it equals the default OemSettings uses.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key("pref_oem_show_terms_and_conditions"), Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
