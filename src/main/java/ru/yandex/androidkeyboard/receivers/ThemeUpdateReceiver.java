/*
 * Listens for the theme-update broadcast and, when the theme id it carries differs from the theme
 * stored in settings, asks the updater to apply that id; the constructor with arguments sets both
 * collaborators, with the KeyboardSettings argument stored as the ThemeSettings field.
 */
package ru.yandex.androidkeyboard.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import settings.KeyboardSettings;
import settings.ThemeSettings;

import themes.ThemeUpdater;

public class ThemeUpdateReceiver extends BroadcastReceiver {

    public ThemeUpdater themeUpdater;
    public ThemeSettings themeSettings;

    public static final String THEME_UPDATE_ACTION = "ru.yandex.androidkeyboard.themes.UPDATE";
    private static final String THEME_ID_EXTRA = "theme";

    public ThemeUpdateReceiver() {
    }

    public ThemeUpdateReceiver(ThemeUpdater themeUpdater, KeyboardSettings themeSettings) {
        this.themeUpdater = themeUpdater;
        this.themeSettings = themeSettings;
    }

    /**
     * Если текущая тема отличается от полученной, вызывает обновление темы.
     * @param intent Intent для 'ru.yandex.androidkeyboard.themes.UPDATE' действия,
     *               содержит id новой темы.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (THEME_UPDATE_ACTION.equals(intent.getAction())) {
            // When the intent has no theme extra, the id falls back to 3 and is compared like any
            // received id.
            int receivedThemeId = intent.getIntExtra(THEME_ID_EXTRA, 3);
            // Equal ids skip the update, so re-sending the current theme does nothing.
            if (themeSettings.getTheme() != receivedThemeId) {
                themeUpdater.updateTheme(receivedThemeId);
            }
        }
    }
}
