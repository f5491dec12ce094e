/*
 * Sets "pref_terms_and_conditions_accepted" to true in a MutablePreferences. invoke sends the
 * preferences through create to a new instance and then calls its invokeSuspend, which makes the
 * write.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetTermsAndConditionsAccepted extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object prefs;

    /**
     * The int only reaches the superclass; create ignores it and passes 2.
     */
    public SetTermsAndConditionsAccepted(int arg, kotlin.coroutines.Continuation completion) {
        super(arg, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        SetTermsAndConditionsAccepted copy = new SetTermsAndConditionsAccepted(2, completion);
        copy.prefs = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences prefs = (MutablePreferences) value;
        SetTermsAndConditionsAccepted copy =
                (SetTermsAndConditionsAccepted) create((kotlin.coroutines.Continuation) completion, prefs);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences)prefs).set(new Preferences.Key(
                "pref_terms_and_conditions_accepted"), Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
