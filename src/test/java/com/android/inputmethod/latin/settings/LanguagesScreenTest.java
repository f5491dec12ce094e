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

    /** A language added on the languages screen is removed again with its remove button, after the screen asks. */
    @Test
    public void enabledLanguageIsRemovedWithItsButton() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("Languages");
        String remove = screen.activity.getString(R.string.languages_remove);
        // The only language stays: the screen says so.
        screen.tap(remove);
        assertTrue(screen.texts().toString(), screen.texts().contains(screen.activity.getString(R.string.languages_last_one)));
        screen.tap(screen.activity.getString(android.R.string.ok));

        String russian = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
        screen.tap(russian);
        for (int i = 0; i < 20 && enabledNames(screen).size() < 2; i++) {
            screen.idle();
        }
        assertTrue(screen.texts().toString(), enabledNames(screen).contains(russian));
        // The second language's remove button, then the dialog's remove.
        screen.tapNth(remove, 1);
        assertTrue(screen.texts().toString(), screen.texts().contains(screen.activity.getString(R.string.languages_remove_question)));
        screen.tapNth(remove, 2);
        for (int i = 0; i < 20 && enabledNames(screen).contains(russian); i++) {
            screen.idle();
        }
        assertFalse(screen.texts().toString(), enabledNames(screen).contains(russian));
    }

    /** Back on the settings list, the languages row sums up the languages as they are now, a language added included. */
    @Test
    public void languagesRowSumsUpALanguageAdded() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("Languages");
        String russian = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
        screen.tap(russian);
        for (int i = 0; i < 20 && enabledNames(screen).size() < 2; i++) {
            screen.idle();
        }
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        screen.idle();
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(row -> row.startsWith("Languages") && row.contains(russian)));
    }

    /** The names listed between the enabled languages' title and the languages to add. */
    private static List<String> enabledNames(SettingsScreenDriver screen) {
        List<String> texts = screen.texts();
        List<String> names = new java.util.ArrayList<>(texts.subList(
                texts.indexOf(screen.activity.getString(R.string.languages_enabled)) + 1,
                texts.indexOf(screen.activity.getString(R.string.languages_available))));
        names.remove(screen.activity.getString(R.string.languages_remove));
        names.removeIf(screen.activity.getString(R.string.languages_remove)::equals);
        return names;
    }
}
