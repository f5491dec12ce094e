/*
 * Reports which app has the keyboard's focus and for how long, driven by input lifecycle
 * callbacks. reportAppSwitch keeps the current package and the nanoTime when it gained focus, and
 * sends an "app_start" event each time the package changes. onStartInputView feeds it while active
 * and the screen is on, and onFinishInput closes the session. The first onInputStarted launches
 * FirstSessionReporter once, on the process lifecycle scope and a dispatcher that runs one task at
 * a time.
 */
package app.metrics;

import android.content.res.Configuration;
import android.os.PowerManager;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import analytics.KeyboardListener;

import app.setup.WizardLambda;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutines2.CoroutineLauncher;


import app.keyboard4.KeyboardModule;

import kotlin.Pair;

import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;
import java.util.LinkedHashMap;

import java.util.concurrent.TimeUnit;


public final class AppSessionTracker implements KeyboardListener {

    public final PowerManager powerManager;

    public final EventReporter reporter;

    public final KeyboardModule config;

    public final LifecycleCoroutineScope scope;

    public final CoroutineDispatcher dispatcher;

    /**
     * Cleared by onFinishInput and set again by onUpdate and at construction; while false,
     * onStartInputView reports "screen_off" instead of a switch.
     */
    public boolean active;

    public String currentPackage;
    public long focusStartNanos;
    public boolean started;

    public AppSessionTracker(PowerManager powerManager, EventReporter reporter, CoroutineDispatcher context, KeyboardModule config) {
        this.powerManager = powerManager;
        this.reporter = reporter;
        this.config = config;

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
        this.scope = scope;

        Object key = CoroutineDispatcher.Key;
        // A view of the given dispatcher that runs at most one task at a time.
        CoroutineDispatcher dispatcher = context.limitedParallelism(1, null);
        this.dispatcher = dispatcher;

        this.active = true;

        if (powerManager == null) {
            reportAppEvent("powermanager_off", null);
        }
    }

    @Override
    public final void onStartInputView(EditorInfo info, boolean restarting) {
        PowerManager powerManager = this.powerManager;
        if (powerManager == null) {
            return;
        }
        String appPackage = info.packageName;
        if (!active) {
            reportAppEvent("screen_off", appPackage);
            return;
        }
        // A screen that is off counts as leaving the app: the switch goes to null, which closes
        // the current app's duration.
        reportAppSwitch(!powerManager.isScreenOn() ? null : appPackage);
    }

    @Override
    public final void onFinishInput(EditorInfo info) {
        active = false;
        // Only when an app is tracked: its session ends with a switch to null, and the finishing
        // editor's package goes out as an extra event.
        if (currentPackage != null) {
            reportAppSwitch(null);
            reportAppEvent("extra_start_input", info != null ? info.packageName : null);
        }
    }

    public final void reportAppSwitch(String newPackage) {

        // Example: "a" gained focus 1500 ms ago and newPackage is "b": one event with duration
        // 1500, prev_app "a", app "b". Starting from null gives duration 0 and prev_app "null";
        // null to null sends nothing, because both compare as "null".
        long duration = 0;
        String safePackage = newPackage == null ? "null" : newPackage;
        String oldPackage = currentPackage == null ? "null" : currentPackage;
        if (!safePackage.equals(oldPackage)) {
            if (currentPackage != null) {
                // Whole milliseconds since the previous app gained focus.
                duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - focusStartNanos);
            }

            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("duration", Long.valueOf(duration));
            pairs[1] = new Pair("prev_app", oldPackage);
            pairs[2] = new Pair("app", safePackage);
            LinkedHashMap map = new LinkedHashMap(3);
            for (int i = 0; i < 3; i++) {
                Pair pair = pairs[i];
                map.put(pair.getFirst(), pair.getSecond());
            }
            reporter.reportEventMap("app_start", map);
        }
        // Restarts the focus clock on each change, and on every call with null even when null was
        // already current.
        if (newPackage == null || !newPackage.equals(currentPackage)) {
            currentPackage = newPackage;
            focusStartNanos = System.nanoTime();
        }
    }

    public final void reportAppEvent(String name, String pkg) {
        if (pkg == null) {
            pkg = "null";
        }
        // The event "app_mysterious" has one key, name, whose value is a map holding the package,
        // or "null".
        reporter.reportEventMap("app_mysterious", ArrayMapKt.arrayMapOf(new Pair(name, ArrayMapKt.arrayMapOf(new Pair("package", pkg)))));
    }

    @Override
    public final void onConfigurationChanged(Configuration options) {
        reporter.reportEventMap("app_lifecycle", ArrayMapKt.arrayMapOf(new Pair("action", "create")));
    }

    @Override
    public final void onInputStarted(EditorInfo attribute, boolean restarting) {
        // The flag is set before the launch, so later calls, even while the job runs, start
        // nothing.
        if (!started) {
            started = true;

            FirstSessionReporter sessionJob = new FirstSessionReporter(this, attribute, null);
            LifecycleCoroutineScope scope2 = scope;

            CoroutineLauncher.launch(scope2, dispatcher, sessionJob, 2).invokeOnCompletion((kotlin.jvm.functions.Function1) new WizardLambda(1, this));

        }
    }

    @Override
    public final void onBindInput(EditorInfo info) {
        String compValue = "null";
        if (info != null) {
            compValue = info.packageName;
            if (compValue == null) {
                compValue = "null";
            }
        }

        ArrayMap eventMap = ArrayMapKt.arrayMapOf(new Pair("action", "destroy"), new Pair("app", compValue));
        String eventType = "app_lifecycle";

        this.reporter.reportEventMap(eventType, eventMap);

    }

    @Override
    public final void onUpdate() {
        active = true;
    }
}
