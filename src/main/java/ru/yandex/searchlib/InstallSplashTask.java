/*
 * Runnable that shows the install-time splash. It opens a notification preferences editor and has
 * InstallManager launch the splash with the manager's splash config, no main-screen config and the
 * install flag set. It then applies the editor so the written splash components are saved.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.splash.SplashComponents;

public final class InstallSplashTask implements Runnable {
    final InstallManager manager;

    public InstallSplashTask(
            final InstallManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        NotificationPreferences.Editor editor = manager.notificationPreferences.edit();
        manager.launchSplash(manager.splashConfig, null, true, SplashComponents.create(manager.appContext, manager.notificationPreferences, manager.localPreferencesHelper), editor);
        editor.apply();
    }
}
