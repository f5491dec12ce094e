/*
 * Turns the user's choices on the bar splash into notification-bar settings and statistics. The
 * accept, ok, cancel and close handlers go through proceed, which stores whether the bar is
 * enabled and a status code under key 1. proceed then either schedules a restart of the
 * notification or starts it at once for the active bar application. Decline only records a status
 * code, and the report methods send events to both the Metrica logger and the stat counter sender,
 * tagged with the opt-in flag.
 */
package ru.yandex.searchlib.splash;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.StatCounterSender;

class BarSplashActionController implements SplashActionController {

    private final ClidManager clidManager;
    private final NotificationPreferences notificationPreferences;
    private final NotificationStarterInteractor starterInteractor;
    private final MetricaLogger metricaLogger;
    private final StatCounterSender statCounterSender;
    private final boolean optIn;

    BarSplashActionController(final ClidManager clidManager,
                              final NotificationPreferences notificationPreferences,
                              final NotificationStarterInteractor starterInteractor,
                              final MetricaLogger metricaLogger,
                              final StatCounterSender statCounterSender,
                              final boolean optIn) {
        this.clidManager = clidManager;
        this.notificationPreferences = notificationPreferences;
        this.starterInteractor = starterInteractor;
        this.metricaLogger = metricaLogger;
        this.statCounterSender = statCounterSender;
        this.optIn = optIn;
    }

    /**
     * Every button id is logged to Metrica under the "bar" section. Only "ok", "yes" and "no" also
     * reach the stat counter sender; other ids fall through the switch without a stat report.
     */
    @Override
    public final void reportButton(final String buttonId) {
        metricaLogger.reportSplashAction(optIn, buttonId, "bar");
        switch (buttonId) {
            case "ok":
                statCounterSender.reportOkClicked(optIn);
                break;
            case "yes":
                statCounterSender.reportYesClicked(optIn);
                break;
            case "no":
                statCounterSender.reportNoClicked(optIn);
                break;
        }
    }

    private void logStep(final int step) {
        notificationPreferences.edit()
                .putStatusCode(1, step)
                .apply();
    }

    /**
     * Visibility and step are written in one editor transaction and applied before the
     * notification is started. With needDelay the restart is left to NotificationStarterHelper.
     * Otherwise start runs directly, and an InterruptedException is rethrown as an unchecked
     * RuntimeException because the handler methods do not declare it.
     */
    private void proceed(final boolean isVisible,
                         final boolean needDelay,
                         final int step) {
        notificationPreferences.edit()
                .setEnabledFromManager(clidManager, isVisible, 0)
                .putStatusCode(1,
                        step)
                .apply();

        if (needDelay) {
            NotificationStarterHelper.restartOnSettingChanged(starterInteractor.context);
        } else {
            try {
                starterInteractor.start(
                        clidManager.getActiveBarApplication());
            } catch (final InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Closing counts as acceptance with a delayed start (step 5) only outside opt-in mode; in
     * opt-in mode closing changes nothing.
     */
    @Override
    public final void onClose() {
        if (!optIn) {
            proceed(true, true, 5);
        }
    }

    /**
     * OK enables the bar and starts it immediately, recording step 2.
     */
    @Override
    public final void onOk() {
        proceed(true, false, 2);
    }

    /**
     * Cancel disables the bar and records step 3, still going through the immediate start path.
     */
    @Override
    public final void onCancel() {
        proceed(false, false, 3);
    }

    /**
     * Accept enables the bar with an immediate start, recording step 1.
     */
    @Override
    public final void onAccept() {
        proceed(true, false, 1);
    }

    @Override
    public final void onSecondaryAction() {
    }

    /**
     * Decline never changes the enabled flag. In opt-in mode a stored status of 4 becomes 3 and
     * any other value becomes 4, so a first decline records 4 and a repeated one records 3.
     * Outside opt-in mode the step is 1.
     */
    @Override
    public final void onDecline() {
        if (optIn) {
            if (notificationPreferences.getStatusCode(1) == 4) {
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
        metricaLogger.reportSplashShown(optIn, "bar");
        statCounterSender.reportShown(optIn);
    }

    @Override
    public final void reportBack() {
        metricaLogger.reportSplashAction(optIn, "back", "bar");
        statCounterSender.reportBackClicked(optIn);
    }

    @Override
    public final void reportSettings() {
        metricaLogger.reportSplashAction(optIn, "settings", "bar");
        statCounterSender.reportSettingsClicked(optIn);
    }
}
