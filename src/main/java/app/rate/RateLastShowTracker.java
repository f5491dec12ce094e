/*
 * DataStore edit block recording one showing: it stores System.currentTimeMillis() under
 * rate_last_show and increments number_of_rate_shown. invoke creates a bound copy through create,
 * runs it at once and returns Unit.
 */
package app.rate;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class RateLastShowTracker extends SuspendLambda implements Function2 {
    public Object analytics;

    public RateLastShowTracker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences edit = (MutablePreferences) obj;
        Continuation completion = (Continuation) obj2;
        RateLastShowTracker rateLastShowAnalytics = (RateLastShowTracker) create(completion, edit);
        Unit unit = Unit.INSTANCE;
        rateLastShowAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        MutablePreferences edit = (MutablePreferences) analytics;
        // Uses the wall clock when the block runs, not when it was created.
        edit.set(new Preferences.Key("rate_last_show"), System.currentTimeMillis());
        Preferences.Key key = new Preferences.Key("number_of_rate_shown");
        // A missing count reads as 0, so the first run stores 1 and a stored 4 becomes 5.
        Integer currentCount = (Integer) edit.get(key);
        edit.set(key, (currentCount != null ? currentCount : 0) + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RateLastShowTracker rateLastShowAnalytics = new RateLastShowTracker(2, continuation);
        rateLastShowAnalytics.analytics = obj;
        return rateLastShowAnalytics;
    }
}
