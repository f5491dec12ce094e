package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ru.yandex.androidkeyboard.R;

/**
 * The settings list's "About the app" row opens the about screen: other apps, the agreement (opened in the browser),
 * the version line (whose tenth tap opens the debug settings) and the copyright.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AboutScreenTest {

    @Test
    public void aboutRowOpensTheAboutScreenAndItsAgreementLink() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("About the app");
        String agreement = screen.activity.getString(R.string.about_user_agreement);
        assertTrue(screen.texts().toString(), screen.texts().contains(screen.activity.getString(R.string.about_other_apps)));
        assertTrue(screen.texts().toString(), screen.texts().contains(agreement));
        assertTrue(screen.texts().toString(), screen.texts().contains("Version"));
        assertTrue(screen.texts().toString(), screen.texts().contains("\u00a9 2019"));

        screen.tap(agreement);
        Intent opened = Shadows.shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://keyboard.example/legal/keyboard_mobile_agreement/?lang="));
    }

    /**
     * The version line runs the view model's tap counter: nine taps open nothing, the tenth shows the debug settings
     * and opens the developer screen.
     */
    @Test
    public void versionsTenthTapOpensTheDeveloperScreen() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("About the app");
        for (int i = 0; i < 9; i++) {
            screen.tap("Version");
        }
        assertTrue(screen.texts().toString(), screen.texts().contains("Version"));
        assertFalse(screen.texts().toString(), screen.texts().contains("Export p13n dictionaries"));
        screen.tap("Version");
        assertTrue(screen.texts().toString(), screen.texts().contains("Export p13n dictionaries"));
    }
}
