package ru.yandex.searchlib.splash;

import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * One thing the splash offers to turn on; it records in the preferences that it was offered.
 */
public interface SplashComponent {

    void applyTo(NotificationPreferences.Editor editor);
}
