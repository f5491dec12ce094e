/*
 * Resolves a theme mode at construction, turns it into a name, and saves it under the key "theme"
 * in the view config's preferences. When the mode depends on the system, a configuration listener
 * is registered on the settings holder and kept in configListener.
 */
package app.inject;

import androidx.fragment.app.w_2;

import host.ControllerHolder;
import host.SettingsHolder;
import core.CornerTypeException;
import util.IntHashing;
import app.storage.StringStoredValue;
import app.animation.StringUtils2;
import viewconfig.ViewConfig;

public final class ThemeInitializer {

    public final StringStoredValue themeEntry;
    public w_2 configListener;

    public ThemeInitializer(ControllerHolder session, ViewConfig viewConfig, SettingsHolder settingsHolder) {

        // Throws NullPointerException when session is null; session is not otherwise used.
        session.getClass();

        int themeModes = writeTheme(3, viewConfig, settingsHolder);
        String themeName = StringUtils2.themeName(themeModes);
        themeEntry = new StringStoredValue("theme", themeName);
        viewConfig.storage.prefs().put(themeEntry);
    }

    private int writeTheme(int themeMode, ViewConfig viewConfig, SettingsHolder settingsHolder) {
        switch (IntHashing.hash(themeMode)){
            case 0:
            case 1:{
                return themeMode;
            }
            case 2:{
                w_2 configurationListener = configListener;
                if(configurationListener == null){
                    // Created once and reused, so repeated calls register the same listener
                    // object.
                    configurationListener = new w_2(2, this);
                    configListener = configurationListener;
                }

                settingsHolder.addOnConfigurationChangedListener(configurationListener);
                // Masks uiMode with 0x30, the night-mode bits. A value of 32 (0x20) means night
                // and gives 2; any other value, including unset, gives 1. For example, uiMode 0x21
                // masks to 0x20, so the result is 2.
                int uiMode = settingsHolder.getResources().getConfiguration().uiMode & 0x30;
                return (uiMode != 32) ? 1 : 2;
            }
            default:{
                throw new CornerTypeException(false);
            }
        }
    }
}
