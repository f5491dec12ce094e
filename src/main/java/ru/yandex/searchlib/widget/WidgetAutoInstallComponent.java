/*
 * Widget component that always supports auto-install; init starts its info provider. Each
 * createInstaller call builds a fresh chain: an AutoInstallStat over the logger, a
 * WidgetInstallLogger, and a CommonWidgetInstaller for the info provider's widget class. That
 * installer is wrapped in the SearchLibWidgetComponentInstaller that drives it.
 */
package ru.yandex.searchlib.widget;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SplashConfig;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.AutoInstallStat;
import ru.yandex.searchlib.stat.MetricaLogger;

public class WidgetAutoInstallComponent implements WidgetComponent {
    private final WidgetInfoProvider infoProvider;
    private final SplashConfig splashConfig;

    public WidgetAutoInstallComponent(WidgetInfoProvider infoProvider) {
        this.infoProvider = infoProvider;
        // The only constructor sets splashConfig to null, so the installer built below receives a
        // null config.
        splashConfig = null;
    }

    @Override
    public void init(Context context) {
        infoProvider.start(context);
    }

    @Override
    public WidgetInfoProvider getInfoProvider() {
        return infoProvider;
    }

    @Override
    public boolean supportsAutoInstall() {
        return true;
    }

    @Override
    public ComponentInstaller createInstaller(Context context, ClidManager clidManager,
            NotificationPreferences notificationPreferences,
            LocalPreferencesHelper preferencesHelper, MetricaLogger metricaLogger) {
        AutoInstallStat autoInstallStat = new AutoInstallStat(metricaLogger);
        // With splashConfig null, the logger's source is always 0.
        int splashScreenMode = splashConfig != null ? splashConfig.getMode() : 0;
        CommonWidgetInstaller.WidgetInstallLogger widgetInstallLogger =
                new CommonWidgetInstaller.WidgetInstallLogger(autoInstallStat, splashScreenMode);
        CommonWidgetInstaller widgetInstaller = new CommonWidgetInstaller(context, infoProvider.getWidgetClass(),
                preferencesHelper, metricaLogger, autoInstallStat, widgetInstallLogger);
        return new SearchLibWidgetComponentInstaller(context, widgetInstaller, infoProvider, splashConfig, notificationPreferences, preferencesHelper);
    }
}
