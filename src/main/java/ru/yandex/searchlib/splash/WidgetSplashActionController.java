package ru.yandex.searchlib.splash;

import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * Handles splash actions for the widget, as BarSplashActionController does for the bar: the
 * install steps go to the widget's installer (its status code 2 gets the step on success), the
 * refusals are written under status code 2.
 */
class WidgetSplashActionController implements SplashActionController {

    private final NotificationPreferences notificationPreferences;
    private final boolean optIn;
    private final ComponentInstaller installer;
    private final MetricaLogger metricaLogger;

    WidgetSplashActionController(final NotificationPreferences notificationPreferences,
                                 final boolean optIn,
                                 final ComponentInstaller installer,
                                 final MetricaLogger metricaLogger) {
        this.notificationPreferences = notificationPreferences;
        this.optIn = optIn;
        this.installer = installer;
        this.metricaLogger = metricaLogger;
    }

    private void logStep(final int step) {
        notificationPreferences.edit()
                .putStatusCode(2, step)
                .apply();
    }

    @Override
    public final void reportButton(final String buttonId) {
        metricaLogger.reportSplashAction(optIn, buttonId, "widget");
    }

    /**
     * Closing without a choice installs the widget (step 5) only outside opt-in mode, as the bar
     * is enabled then.
     */
    @Override
    public final void onClose() {
        if (!optIn) {
            installer.install(5);
        }
    }

    @Override
    public final void onOk() {
        installer.install(2);
    }

    @Override
    public final void onCancel() {
        logStep(3);
    }

    @Override
    public final void onAccept() {
        installer.install(1);
    }

    /**
     * The widget has no secondary action.
     */
    @Override
    public final void onSecondaryAction() {
    }

    @Override
    public final void onDecline() {
        if (optIn) {
            if (notificationPreferences.getStatusCode(2) == 4) {
                logStep(3);
            } else {
                logStep(4);
            }
        } else {
            logStep(1);
        }
    }

    @Override
    public final void reportShown() {
        metricaLogger.reportSplashShown(optIn, "widget");
    }

    @Override
    public final void reportBack() {
        reportButton("back");
    }

    @Override
    public final void reportSettings() {
        reportButton("settings");
    }
}
