/*
 * DataStore edit block that sets the boolean preference rate_block_show to true. invoke binds its
 * MutablePreferences argument through create on a fresh instance and runs it at once; the field
 * named analytics holds that MutablePreferences.
 */
package app.rate;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class RateBlockShowTracker extends SuspendLambda implements Function2 {
    public Object analytics;

    public RateBlockShowTracker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences edit = (MutablePreferences) obj;
        return ((RateBlockShowTracker) create((Continuation) obj2, edit)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        MutablePreferences edit = (MutablePreferences) analytics;
        Preferences.Key key = new Preferences.Key("rate_block_show");
        // Preferences.Key compares by name, so the key built on each run still addresses the same
        // stored entry.
        edit.set(key, true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RateBlockShowTracker rateBlockShownAnalytics = new RateBlockShowTracker(2, continuation);
        rateBlockShownAnalytics.analytics = obj;
        return rateBlockShownAnalytics;
    }
}
