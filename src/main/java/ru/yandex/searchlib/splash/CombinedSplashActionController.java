/*
 * Fans splash actions out to several controllers while reporting to Metrica once under its own
 * section name. Each action handler (close, ok, cancel, accept, secondary, decline) is passed to
 * every controller in the order given. reportButton, reportShown, reportBack and reportSettings
 * only log through metricaLogger and are not passed on, so the wrapped controllers' own report
 * methods are not reached through this class.
 */
package ru.yandex.searchlib.splash;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import ru.yandex.searchlib.stat.MetricaLogger;

class CombinedSplashActionController implements SplashActionController {

    private final Collection<SplashActionController> controllers;
    private final MetricaLogger metricaLogger;
    private final String sectionName;
    private final boolean optIn;

    private CombinedSplashActionController(final MetricaLogger metricaLogger,
                                           final String sectionName,
                                           final boolean optIn,
                                           final Collection<SplashActionController> controllers) {
        this.controllers = controllers;
        this.metricaLogger = metricaLogger;
        this.sectionName = sectionName;
        this.optIn = optIn;
    }

    /**
     * A null or empty array becomes an immutable empty list, so each handler becomes an empty loop
     * instead of failing. Otherwise Arrays.asList wraps the given array as a fixed-size list
     * backed by it.
     */
    CombinedSplashActionController(final MetricaLogger metricaLogger,
                                   final String sectionName,
                                   final boolean optIn,
                                   final SplashActionController... controllers) {
        this(metricaLogger, sectionName, optIn,
                controllers != null && controllers.length > 0
                        ? Arrays.asList(controllers)
                        : Collections.<SplashActionController>emptyList());
    }

    @Override
    public final void onClose() {
        for (final SplashActionController controller : controllers) {
            controller.onClose();
        }
    }

    @Override
    public final void reportButton(final String buttonId) {
        metricaLogger.reportSplashAction(optIn, buttonId, sectionName);
    }

    @Override
    public final void onOk() {
        for (final SplashActionController controller : controllers) {
            controller.onOk();
        }
    }

    @Override
    public final void onCancel() {
        for (final SplashActionController controller : controllers) {
            controller.onCancel();
        }
    }

    @Override
    public final void onAccept() {
        for (final SplashActionController controller : controllers) {
            controller.onAccept();
        }
    }

    @Override
    public final void onSecondaryAction() {
        for (final SplashActionController controller : controllers) {
            controller.onSecondaryAction();
        }
    }

    @Override
    public final void onDecline() {
        for (final SplashActionController controller : controllers) {
            controller.onDecline();
        }
    }

    @Override
    public final void reportShown() {
        metricaLogger.reportSplashShown(optIn, sectionName);
    }

    /**
     * Back and settings reuse reportButton, so they are logged as ordinary button actions named
     * "back" and "settings" under sectionName.
     */
    @Override
    public final void reportBack() {
        reportButton("back");
    }

    @Override
    public final void reportSettings() {
        reportButton("settings");
    }
}
