/*
 * DataStore edit block that sets the boolean preference rate_close to true. create binds the
 * MutablePreferences being edited into the analytics field of a fresh instance, and invoke returns
 * that instance's invokeSuspend result.
 */
package app.rate;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class RateCloseTracker extends SuspendLambda implements Function2 {
    public Object analytics;

    public RateCloseTracker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences edit = (MutablePreferences) obj;
        return ((RateCloseTracker) create((Continuation) obj2, edit)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        MutablePreferences edit = (MutablePreferences) analytics;
        Preferences.Key key = new Preferences.Key("rate_close");
        // Running the block again leaves the stored value true; nothing here clears it.
        edit.set(key, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RateCloseTracker rateCloseAnalytics = new RateCloseTracker(2, continuation);
        rateCloseAnalytics.analytics = obj;
        return rateCloseAnalytics;
    }
}
