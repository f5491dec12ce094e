/*
 * Coroutine body that sends the "first_session" event for the editor that AppSessionTracker passes
 * in. create copies tracker and editor into a fresh instance for each new continuation, and invoke
 * runs that copy at once with Unit. invokeSuspend reads three settings holders from the tracker's
 * KeyboardModule. Only when sending user data is not allowed does it launch TrackingSettingsJob on
 * the tracking settings' own scope and dispatcher, then report the editor package together with
 * five partner and config values.
 */
package app.metrics;

import android.view.inputmethod.EditorInfo;

import app.function.Function2;

import com.yandex.passport.internal.util.r_2;

import app.prefs.AbtSettings;
import app.prefs.OemSettings;
import app.prefs.TrackingSettings;
import config.TrackingSettingsJob;

import kotlin.coroutines.Continuation;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;


import app.keyboard4.LazyValue;

import kotlin.Pair;
import kotlin.Unit;
import androidx.collection.ArrayMapKt;

import suspending.SuspendLambda;
public final class FirstSessionReporter extends SuspendLambda implements Function2 {
    public final AppSessionTracker tracker;
    public final EditorInfo info;

    public FirstSessionReporter(AppSessionTracker appSessionTracker, EditorInfo editorInfo, Continuation continuation) {
        super(2, continuation);
        this.tracker = appSessionTracker;
        this.info = editorInfo;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FirstSessionReporter(this.tracker, this.info, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstSessionReporter) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair[] pairArr;
        r_2.W(obj);
        AbtSettings abtSettings = this.tracker.config.loginStore;
        TrackingSettings trackingSettings = this.tracker.config.authStore;
        OemSettings oemSettings = this.tracker.config.mailRepo;
        // The flag is a state value holding a lazy Boolean; unboxing throws NullPointerException
        // if it yields null. When it is true, nothing is launched or reported.
        if (!((Boolean) ((LazyValue) trackingSettings.allowSendingUserData.getValue()).get()).booleanValue()) {
            TrackingSettingsJob trackingSettingsJob = new TrackingSettingsJob(trackingSettings, null);
            kotlin.coroutines.CoroutineContext coroutineContext = trackingSettings.dispatcher;
            // The launched job is neither kept nor awaited here.
            CoroutineLauncher.launch(trackingSettings.coroutineScope, coroutineContext, trackingSettingsJob, 2);
            String str = this.info.packageName;
            if (str == null) {
                str = "null";
            }
            // Six parameters in this order; each setting's value is read at this moment, and a
            // missing package becomes "null".
            pairArr = new Pair[6];
            pairArr[0] = new Pair("app", str);
            pairArr[1] = new Pair("clids", ((LazyValue) oemSettings.partnerClids.getValue()).get());
            pairArr[2] = new Pair("version", ((LazyValue) abtSettings.abtConfigVersion.getValue()).get());
            pairArr[3] = new Pair("partner", ((LazyValue) oemSettings.partnerName.getValue()).get());
            pairArr[4] = new Pair("distribution_info", ((LazyValue) oemSettings.distributorInfo.getValue()).get());
            pairArr[5] = new Pair("satellite_clids", ((LazyValue) oemSettings.satelliteClids.getValue()).get());
            this.tracker.reporter.reportEventMap("first_session", ArrayMapKt.arrayMapOf(pairArr));
        }
        return Unit.INSTANCE;
    }
}
