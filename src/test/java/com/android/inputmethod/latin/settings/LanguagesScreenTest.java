package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.yandex.androidkeyboard.R;

/** The settings list's languages row opens the languages screen, which lists the keyboard's languages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class LanguagesScreenTest {

    @Test
    public void languagesRowOpensTheLanguageList() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        // The list's languages row sums up the enabled languages by name.
        for (String row : screen.texts()) {
            assertFalse(row, row.startsWith("Languages") && (row.length() == "Languages".length() || row.contains("LocaleSelection@")));
        }
        screen.tap("Languages");
        List<String> texts = screen.texts();
        // The screen's title, then its enabled languages (at least the one the keyboard starts with), then the ones to add.
        int enabled = texts.indexOf(screen.activity.getString(R.string.languages_enabled));
        int available = texts.indexOf(screen.activity.getString(R.string.languages_available));
        assertTrue(texts.toString(), texts.contains(screen.activity.getString(R.string.languages_title)));
        assertTrue(texts.toString(), enabled >= 0 && available > enabled + 1);
    }
}
