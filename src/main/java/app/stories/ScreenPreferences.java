/*
 * Opens three SharedPreferences files for one screen config, each named with the config id as a
 * suffix, so configs with different ids keep separate shown-screen data, settings and closed
 * widgets. prefs and settings are the same object as configPrefs, not further files.
 */
package app.stories;

import android.content.Context;
import android.content.SharedPreferences;

import screen.ScreenConfig;

public final class ScreenPreferences {

    public final SharedPreferences shownScreensPrefs;
    public final SharedPreferences configPrefs;
    public final SharedPreferences closedWidgetsPrefs;
    /** configPrefs under the names the screen lookups (prefs) and the campaign sync (settings) read it by. */
    public final SharedPreferences prefs;
    public final SharedPreferences settings;

    public ScreenPreferences(Context context, ScreenConfig config) {
        // Mode 0 is Context.MODE_PRIVATE; an id of "main" gives the file
        // "shown_screens_prefs-main".
        shownScreensPrefs = context.getSharedPreferences("shown_screens_prefs-" + config.id, 0);
        configPrefs = context.getSharedPreferences("config_prefs-" + config.id, 0);
        closedWidgetsPrefs = context.getSharedPreferences("closed_widgets_prefs-" + config.id, 0);
        prefs = configPrefs;
        settings = configPrefs;
    }

}
