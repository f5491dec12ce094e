/*
 * DataStore edit block that writes a caller-supplied timestamp to rate_last_show, the key
 * RateLastShowTracker also writes, leaving number_of_rate_shown alone. create copies timestamp
 * into each new instance together with the MutablePreferences being edited.
 */
package app.rate;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class RateTimestampWriter extends SuspendLambda implements Function2 {
    public Object analytics;
    public final long timestamp;

    /**
     * j is the value later written to rate_last_show; create passes it on unchanged.
     */
    public RateTimestampWriter(long j, Continuation continuation) {
        super(2, continuation);
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences edit = (MutablePreferences) obj;
        Continuation completion = (Continuation) obj2;
        RateTimestampWriter rateWriggleAnalytics = (RateTimestampWriter) create(completion, edit);
        Unit unit = Unit.INSTANCE;
        rateWriggleAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        ((MutablePreferences) analytics).set(new Preferences.Key("rate_last_show"), this.timestamp);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RateTimestampWriter rateWriggleAnalytics = new RateTimestampWriter(timestamp, continuation);
        rateWriggleAnalytics.analytics = obj;
        return rateWriggleAnalytics;
    }
}
