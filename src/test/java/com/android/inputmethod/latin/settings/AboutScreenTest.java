package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ru.yandex.androidkeyboard.R;

/** The settings list's "About the app" row opens the about screen, whose agreement row opens the agreement in the browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AboutScreenTest {

    @Test
    public void aboutRowOpensTheAboutScreenAndItsAgreementLink() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("About the app");
        String agreement = screen.activity.getString(R.string.about_user_agreement);
        assertTrue(screen.texts().toString(), screen.texts().contains(screen.activity.getString(R.string.about_rate_app)));
        assertTrue(screen.texts().toString(), screen.texts().contains(agreement));

        screen.tap(agreement);
        Intent opened = Shadows.shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://keyboard.example/legal/keyboard_mobile_agreement/?lang="));
    }

    /**
     * The about screen's rate row runs the view model's tap counter: its tenth tap shows the debug settings and opens
     * the developer screen.
     */
    @Test
    public void rateRowsTenthTapOpensTheDeveloperScreen() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("About the app");
        String rate = screen.activity.getString(R.string.about_rate_app);
        for (int i = 0; i < 9; i++) {
            screen.tap(rate);
        }
        assertTrue(screen.texts().toString(), screen.texts().contains(rate));
        screen.tap(rate);
        assertTrue(screen.texts().toString(), screen.texts().contains("Export p13n dictionaries"));
    }

    /** The about screen's version row opens the developer screen, with its dictionary export and import rows. */
    @Test
    public void versionRowOpensTheDeveloperScreen() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("About the app");
        screen.tap("Version");
        assertTrue(screen.texts().toString(), screen.texts().contains("Export p13n dictionaries"));
        assertTrue(screen.texts().toString(), screen.texts().contains("Import p13n dictionaries"));
    }
}
