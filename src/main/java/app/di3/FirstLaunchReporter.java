/*
 * A coroutine body that, unless tracking test mode is on, saves the current time and reports a
 * first_launch event. The saved timestamp and the event's calendar fields come from one Date. The
 * event map also carries partner clids, two fixed version strings, the partner name, distribution
 * info and satellite clids. Each of those values is read from a state flow that holds a lazy
 * value. AppInfoHolder must already hold app info, or the body throws IllegalArgumentException.
 */
package app.di3;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.function.Function2;
import app.keyboard4.LazyValue;
import app.metrics.EventReporter;
import app.prefs.SaveTimestampAction;
import app.prefs.TrackingSettings;
import appinfo.AppInfo;
import appinfo.AppInfoHolder;
import androidx.collection.ArrayMapKt;
import collection.BundleFactory;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import java.util.Calendar;
import java.util.Date;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;
import state.bundle.ScreenState;
import suspending.SuspendLambda;

public final class FirstLaunchReporter extends SuspendLambda implements Function2 {
    public final YandexKeyboardApplication application;

    public FirstLaunchReporter(YandexKeyboardApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FirstLaunchReporter(this.application, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        FirstLaunchReporter reporter = (FirstLaunchReporter) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        ScreenState screenState = (ScreenState) this.application.getInternalComponent().screenStateLazy.getValue();
        // When the test-mode flag is true, nothing is saved or reported and the body just returns
        // Unit.
        if (!((Boolean) ((LazyValue) ((kotlinx.coroutines.flow.StateFlow) screenState.meta.trackingSendServiceTestModeEnabled).getValue()).get())) {
            // Taking a single Date makes the stored timestamp and the reported day, week, month
            // and year describe the same instant.
            Date time = Calendar.getInstance().getTime();
            TrackingSettings meta = screenState.meta;
            long timestamp = time.getTime();
            SaveTimestampAction saveAction = new SaveTimestampAction(meta, timestamp, null);
            // The save is launched in the tracking settings' own scope and dispatcher and is not
            // awaited, so the event may be reported before the save finishes.
            CoroutineLauncher.launch(meta.coroutineScope, meta.dispatcher, saveAction, 2);
            // getInstance uses the default time zone and locale, so the reported calendar fields
            // and the week numbering follow the device's settings.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            EventReporter info = screenState.info;
            // Each extra is unwrapped the same way, first the StateFlow value and then
            // LazyValue.get, and goes into the map as whatever object it is.
            Object clids = ((LazyValue) ((kotlinx.coroutines.flow.StateFlow) screenState.extras.partnerClids).getValue()).get();
            Pair clidsPair = new Pair("clids", clids);
            AppInfo appInfo;
            // The holder's lock guards the read of the shared app info; here the value is only
            // checked for null.
            synchronized (AppInfoHolder.lock) {
                appInfo = AppInfoHolder.appInfo;
            }
            if (appInfo == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Pair[] pairs = new Pair[10];
            pairs[0] = clidsPair;
            // Both version keys carry the same fixed string, not a value read while the app runs.
            pairs[1] = new Pair("version", "102.9");
            pairs[2] = new Pair("keyboard_version", "102.9");
            Object partner = ((LazyValue) ((kotlinx.coroutines.flow.StateFlow) screenState.extras.partnerName).getValue()).get();
            pairs[3] = new Pair("partner", partner);
            Object distributionInfo = ((LazyValue) ((kotlinx.coroutines.flow.StateFlow) screenState.extras.distributorInfo).getValue()).get();
            pairs[4] = new Pair("distribution_info", distributionInfo);
            Object satelliteClids = ((LazyValue) ((kotlinx.coroutines.flow.StateFlow) screenState.extras.satelliteClids).getValue()).get();
            pairs[5] = new Pair("satellite_clids", satelliteClids);
            pairs[6] = new Pair("day", Integer.valueOf(calendar.get(5)));
            pairs[7] = new Pair("week", Integer.valueOf(calendar.get(3)));
            Pair monthPair = new Pair("month", Integer.valueOf(calendar.get(2)));
            Pair yearPair = new Pair("year", Integer.valueOf(calendar.get(1)));
            pairs[8] = monthPair;
            pairs[9] = yearPair;
            // The ten pairs are turned into a map, so each key must stay unique for every field to
            // survive.
            info.reportEventMap("first_launch", BundleFactory.toMap(pairs));
        }
        return Unit.INSTANCE;
    }
}
