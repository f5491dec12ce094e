/*
 * Decides whether the given application may show the bar: notifications must be enabled in the
 * preferences, and the application id must equal the active bar application reported by the clid
 * manager. The preference check comes first, so the clid manager is not asked when the bar is off.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.util.Log;

public class ActiveBarAppChecker implements ShowBarChecker {

    private final ClidManager clidManager;
    private final NotificationPreferences preferences;

    public ActiveBarAppChecker(final ClidManager clidManager, final NotificationPreferences preferences) {
        this.clidManager = clidManager;
        this.preferences = preferences;
    }

    @Override
    public boolean isActiveBarApp(final String applicationId) {
        if (!preferences.isNotificationEnabled()) {
            Log.debug("[SL:ActiveBarAppChecker]", "Bar is not enabled. Can't show it");
            return false;
        }
        boolean canShowBar = false;
        try {
            final String activeApp = clidManager.getActiveBarApplication();
            if (Log.isEnabled()) {
                Log.debug("[SL:ActiveBarAppChecker]", "Active bar application: " + activeApp);
            }
            // Calling equals on applicationId makes a null active application give false; an
            // interrupted lookup keeps the false default.
            canShowBar = applicationId.equals(activeApp);
        } catch (final InterruptedException ignored) {
            Log.warn("[SL:ActiveBarAppChecker]", "getActiveBarApplication interrupted. Assume we can not show bar");
        }

        if (Log.isEnabled()) {
            Log.debug("[SL:ActiveBarAppChecker]", "canShowBar = " + canShowBar);
        }

        return canShowBar;
    }
}
