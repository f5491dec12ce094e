/*
 * Component installer that starts a foreground widget install with a toast. It uses the position
 * and size from the widget info provider and the default check backoff, then records the outcome
 * in notification preferences under status key 2. WidgetInstallStatusUpdater turns each result
 * code into a status write. For codes 1 and 4 it first reads the previous status, so those codes
 * only change an install that is still pending.
 */
package ru.yandex.searchlib.widget;

import android.content.Context;

import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SplashConfig;
import ru.yandex.searchlib.notification.InstallStatusHelper;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.widget.autoinstall.AppWidgetInstallListener;
import ru.yandex.searchlib.widget.autoinstall.InstallationCheckBackoffs;

class SearchLibWidgetComponentInstaller implements ComponentInstaller {
    private final Context appContext;
    private final CommonWidgetInstaller widgetInstaller;
    private final WidgetInfoProvider infoProvider;
    private final SplashConfig splashConfig;
    private final NotificationPreferences notificationPreferences;
    private final LocalPreferencesHelper preferencesHelper;

    SearchLibWidgetComponentInstaller(Context context, CommonWidgetInstaller widgetInstaller,
            WidgetInfoProvider infoProvider, SplashConfig splashConfig,
            NotificationPreferences notificationPreferences, LocalPreferencesHelper preferencesHelper) {
        this.appContext = context.getApplicationContext();
        this.widgetInstaller = widgetInstaller;
        this.infoProvider = infoProvider;
        this.splashConfig = splashConfig;
        this.notificationPreferences = notificationPreferences;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void install(int timeMs) {
        // The value passed to install is what gets stored as the status on success.
        WidgetInstallStatusUpdater statusUpdater = new WidgetInstallStatusUpdater(notificationPreferences, timeMs);
        // false and true make this a visible, non-background install that shows a toast.
        widgetInstaller.installWidget(
                infoProvider.getInstallX(appContext),
                infoProvider.getInstallY(appContext),
                infoProvider.getInstallWidth(appContext),
                infoProvider.getInstallHeight(appContext),
                false,
                true,
                InstallationCheckBackoffs.getDefault(),
                statusUpdater);
    }

    static class WidgetInstallStatusUpdater implements AppWidgetInstallListener {
        private final NotificationPreferences notificationPreferences;
        private final int installStatus;

        WidgetInstallStatusUpdater(NotificationPreferences notificationPreferences, int installStatus) {
            this.notificationPreferences = notificationPreferences;
            this.installStatus = installStatus;
        }

        @Override
        public void onInstallResult(String widgetClass, String widgetPackage, int resultCode, int[] widgetIds,
                boolean background) {
            NotificationPreferences notificationPreferences = this.notificationPreferences;
            int installStatus = this.installStatus;

            NotificationPreferences.Editor editor = notificationPreferences.edit();

            switch (resultCode) {
                // Code 0 stores the value given to install.
                case 0:
                    editor.putStatusCode(2, installStatus);
                    break;

                case 1:
                    // Code 1 writes status 5 only while the old status is in progress or not
                    // started, so it cannot overwrite a finished result.
                    int oldStatus = notificationPreferences.getStatusCode(2);
                    if (InstallStatusHelper.isInstallInProgress(oldStatus)
                            || InstallStatusHelper.isInstallNotStarted(oldStatus)) {
                        editor.putStatusCode(2, 5);
                    }
                    break;

                // Codes 2 and 3 both write status 6.
                case 2:
                case 3:
                    editor.putStatusCode(2, 6);
                    break;

                case 4:
                    // Code 4 acts only on an install in progress: it calls putSplashScreenNow with
                    // 2 and sets status 0. Any other status is left alone.
                    if (InstallStatusHelper.isInstallInProgress(notificationPreferences.getStatusCode(2))) {
                        editor.putSplashScreenNow(2)
                                .putStatusCode(2, 0)
                        ;
                    }
                    break;
            }

            // For result codes not listed above, the editor is applied with no changes.
            editor.apply();
        }
    }
}
