/*
 * Decides which of two route actions an activity runs. The constructor reports a referrer extra if
 * one is present and requires AppInfo. It then either routes at once or first starts a
 * RequestLauncher whose callback object holds this launcher. route() runs the primary action only
 * when UiHelpers reports the input method as both enabled and default, and the fallback otherwise.
 * destroy() cancels any request still pending.
 */
package app.push;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.inputmethod.InputMethodManager;

import app.abt.RequestLauncher;
import app.di.NetworkMonitor;
import app.metrics.EventReporter;
import app.prefs.AbtSettings;
import app.prefs.InitialStateCollector;
import app.setup.ApplicationRouteRunnable;
import app.setup.RouteDependencySupplier;
import app.ui.helpers.UiHelpers;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

import components.AppComponents;

import app.keyboard4.LazyValue;

import app.lifecycle.Destroyable2;

import kotlin.Pair;

import coroutines2.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity;

import androidx.collection.ArrayMapKt;

public final class RouteLauncher implements Destroyable2 {

    public final ApplicationRouteActivity activity;

    public final ApplicationRouteRunnable fallbackAction;

    public final ApplicationRouteRunnable primaryAction;

    public RequestLauncher pendingJob;

    public RouteLauncher(Intent intent, ApplicationRouteActivity applicationRouteActivity, ApplicationRouteRunnable applicationRouteRunnable, ApplicationRouteRunnable applicationRouteRunnable2, EventReporter eventReporter, NetworkMonitor networkMonitor, RouteDependencySupplier routeDependencySupplier, RouteDependencySupplier routeDependencySupplier2, RouteDependencySupplier routeDependencySupplier3, RouteDependencySupplier routeDependencySupplier4, RouteDependencySupplier routeDependencySupplier5, RouteDependencySupplier routeDependencySupplier6) {
        String string;
        BaseBundle extras;
        this.activity = applicationRouteActivity;
        this.fallbackAction = applicationRouteRunnable;
        this.primaryAction = applicationRouteRunnable2;
        // The referrer is reported only when the intent, its extras and the referrer string are
        // all non-null.
        if (intent != null && (extras = intent.getExtras()) != null && (string = extras.getString("referrer")) != null) {
            eventReporter.reportEventMap("bropp", ArrayMapKt.arrayMapOf(new Pair("referrer", string)));
        }
        RequestLauncher requestLauncher = this.pendingJob;
        if (requestLauncher != null) {
            requestLauncher.cancel();
            this.pendingJob = null;
        }
        AppInfo appInfoData;
        // AppInfo is read under its holder's lock; construction fails with
        // IllegalArgumentException if it has not been set.
        synchronized (AppInfoHolder.lock) {
            appInfoData = AppInfoHolder.appInfo;
        }
        if (appInfoData == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        AbtSettings abtSettings = (AbtSettings) routeDependencySupplier3.get();
        boolean z;
        // If the stored ABT config version equals "102.9", no request is made and routing is
        // immediate. Otherwise InitialStateCollector is launched, and the request waits only when
        // the network monitor reports a connection; offline, routing also happens at once.
        if ("102.9".equals(((LazyValue) abtSettings.abtConfigVersion.getValue()).get())) {
            z = false;
        } else {
            CoroutineLauncher.launch(abtSettings.coroutineScope, abtSettings.dispatcher, new InitialStateCollector(abtSettings, null), 2);
            z = (Boolean) networkMonitor.hasConnection.getValue();
        }
        if (z) {
            // The request gets the supplier dependencies and the activity's request context.
            // RouteLauncherCallback receives this launcher, and the job is kept so that destroy
            // can cancel it.
            this.pendingJob = new RequestLauncher(2000, true, routeDependencySupplier, routeDependencySupplier2, routeDependencySupplier4, routeDependencySupplier5, routeDependencySupplier6, AppComponents.of(applicationRouteActivity).requestContext);
            this.pendingJob.start(new RouteLauncherCallback(0, this));
        } else {
            route();
        }
    }

    public final void route() {
        ApplicationRouteActivity applicationRouteActivity = this.activity;
        // A missing InputMethodManager throws IllegalArgumentException instead of routing.
        Object systemService = androidx.core.content.ContextCompat.getSystemService(applicationRouteActivity, InputMethodManager.class);
        if (systemService == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // Both checks must pass; an input method that is enabled but not the default still takes
        // the fallback.
        if (UiHelpers.isInputMethodEnabled(applicationRouteActivity, inputMethodManager) && UiHelpers.isDefaultInputMethod(applicationRouteActivity, inputMethodManager)) {
            this.primaryAction.run();
        } else {
            this.fallbackAction.run();
        }
    }

    @Override
    public final void destroy() {
        // The field is cleared after cancelling, so a second destroy call does nothing.
        RequestLauncher requestLauncher = this.pendingJob;
        if (requestLauncher != null) {
            requestLauncher.cancel();
            this.pendingJob = null;
        }
    }
}
