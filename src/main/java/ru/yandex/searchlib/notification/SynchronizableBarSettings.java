/*
 * Adapts NotificationPreferences to the BarSettings interface by forwarding each query straight to
 * one preference getter, with nothing cached. The mapping is not one-to-one by name: isBarEnabled
 * answers from shouldAskForTurnOff, and isNotificationVisible answers from
 * isLockNotificationEnabled.
 */
package ru.yandex.searchlib.notification;

import androidx.annotation.NonNull;

public class SynchronizableBarSettings implements BarSettings {

    @NonNull
    private final NotificationPreferences preferences;

    public SynchronizableBarSettings(@NonNull final NotificationPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getBarStyle() {
        return preferences.getBarStyle();
    }

    @Override
    public boolean isBarEnabled() {
        return preferences.shouldAskForTurnOff();
    }

    @Override
    public boolean isEnabled() {
        return preferences.isEnabled();
    }

    @Override
    public boolean isNotificationVisible() {
        return preferences.isLockNotificationEnabled();
    }

    @Override
    public boolean isInformerEnabled(@NonNull final String name) {
        return preferences.isInformerEnabled(name);
    }
}
