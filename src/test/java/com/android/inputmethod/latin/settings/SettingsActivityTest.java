package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen starts on the screen that the opening intent asks for. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
    }

    @Test
    public void themesRequestOpensTheThemesScreen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                intent().putExtra("open_themes_screen", true).putExtra("settings_screen_source", "suggest_bar"))
                .setup().get();
        assertEquals("themes", activity.startRoute);
        assertEquals("suggest_bar", activity.source);
    }

    @Test
    public void plainOpenFromLauncherShowsTheRootList() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent()).setup().get();
        assertEquals("root", activity.startRoute);
        assertEquals("launcher", activity.source);
    }
}
