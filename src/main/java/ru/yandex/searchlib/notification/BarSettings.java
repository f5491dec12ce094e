/*
 * Bar settings: informer settings plus a style name, an enabled flag and notification visibility.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.informers.InformersSettings;

public interface BarSettings extends InformersSettings {
    String getBarStyle();
    boolean isBarEnabled();
    boolean isNotificationVisible();
}
