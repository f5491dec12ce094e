/*
 * Factory contract: given a context plus the shared clid manager, notification preferences, local
 * preferences helper and metrica logger, a component builds its ComponentInstaller.
 */
package ru.yandex.searchlib;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.MetricaLogger;

public interface SearchLibComponent {
    ComponentInstaller createInstaller(Context context, ClidManager clidManager, NotificationPreferences notificationPreferences, LocalPreferencesHelper localPreferencesHelper, MetricaLogger metricaLogger);
}
