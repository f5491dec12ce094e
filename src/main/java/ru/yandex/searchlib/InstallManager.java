/*
 * Holds the collaborators needed around bar installation and exposes two steps: launching the
 * splash and recording the install outcome. launchSplash hands the splash to the SplashLauncher,
 * then writes the splash components into an editor that the caller must apply, as
 * InstallSplashTask does. onInstalled updates the stored install status from the commutation flag
 * and recommended state, then restarts the notification for the active bar application. Most
 * fields are package-visible so tasks in this package read them directly.
 */
package ru.yandex.searchlib;

import android.content.Context;

import java.util.concurrent.Executor;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.notification.InstallStatusHelper;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.splash.SplashComponents;
import ru.yandex.searchlib.splash.SplashLauncher;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.WidgetComponent;

public final class InstallManager {
    final Object lock = new Object();
    final Context appContext;
    final NotificationPreferences notificationPreferences;
    final ClidManager clidManager;
    final LocalPreferencesHelper localPreferencesHelper;
    final MetricaLogger metricaLogger;
    final SplashConfig splashConfig;
    final WidgetComponent widgetComponent;
    final DeviceScreenChecker deviceScreenChecker;
    private final Executor executor;
    private final SplashLauncher splashLauncher;

    @SuppressWarnings("PMD.ExcessiveParameterList")
    InstallManager(
            final Context context, final NotificationPreferences notificationPreferences,
            final ClidManager clidManager, final Executor executor,
            final LocalPreferencesHelper localPreferencesHelper,
            final MetricaLogger metricaLogger, final SplashConfig splashConfig,
            final WidgetComponent widgetComponent, final SplashLauncher splashLauncher,
            final DeviceScreenChecker deviceScreenChecker) {

        // Keeps the application context rather than the passed one, so the manager does not hold a
        // shorter-lived context such as an Activity.
        appContext = context.getApplicationContext();
        this.notificationPreferences = notificationPreferences;
        this.clidManager = clidManager;
        this.executor = executor;
        this.localPreferencesHelper = localPreferencesHelper;
        this.metricaLogger = metricaLogger;
        this.splashConfig = splashConfig;
        this.splashLauncher = splashLauncher;
        this.widgetComponent = widgetComponent;
        this.deviceScreenChecker = deviceScreenChecker;
    }

    final void launchSplash(final SplashConfig splashConfig, final SplashConfig mainScreenSplashConfig, final boolean isInstall,
                            final SplashComponents splashComponents, final NotificationPreferences.Editor editor) {
        // The splash is launched before the components are written. Nothing is persisted here: the
        // editor is only filled, and the caller decides when to apply it.
        splashLauncher.launch(appContext, splashConfig, mainScreenSplashConfig, isInstall, splashComponents);
        splashComponents.writeTo(editor);
    }

    public final void onInstalled(final boolean isAnyCommutationActive, final int recommendedState) {
        InstallStatusHelper.updateInstallStatus(clidManager, notificationPreferences, isAnyCommutationActive, recommendedState);

        try {
            // Either getActiveBarApplication or the restart can throw InterruptedException; the
            // restart targets whichever package currently holds the bar.
            NotificationStarterHelper.restartForApplication(appContext, clidManager.getActiveBarApplication());
        } catch (final InterruptedException e) {
            Log.error("[SL:InstallManager]", "", e);
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // for code further up the stack.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Asks the application holding the bar for its bar settings, once the bar was marked shown.
     */
    public static final class GlobalSettingsRequestTask implements Runnable {
        private final InstallManager installManager;

        public GlobalSettingsRequestTask(final InstallManager installManager) {
            this.installManager = installManager;
        }

        @Override
        public void run() {
            // Clears the notification preferences held by the manager; no other manager state is
            // touched.
            installManager.notificationPreferences.resetPreferences();
        }
    }
}
