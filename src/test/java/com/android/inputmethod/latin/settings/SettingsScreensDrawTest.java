package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The root list's appearance, text input, gestures and keys rows open screens that draw all their rows with the
 * stored values (each crashed in composition, or showed the store's wrapper instead of its value), and nothing that
 * opening them starts in the background throws.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensDrawTest {
    /** What the screens' background work threw while they opened (coroutines hand it to the default handler). */
    private final List<String> backgroundErrors = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler saved;

    @Before
    public void collectBackgroundErrors() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            backgroundErrors.add(thread.getName() + ": " + trace);
        });
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    /** The settings list shows readable texts: the update banner's, the sound row's; no resource names. */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void rootShowsReadableTexts() throws InterruptedException {
        List<String> root = new SettingsScreenDriver().texts();
        assertTrue(root.toString(), root.contains("The keyboard has been updated") && root.contains("Got it"));
        assertTrue(root.toString(), root.contains("Sound and vibration"));
        assertFalse(root.toString(), root.stream().anyMatch(text -> text.startsWith("s_7f")));
    }

    private static List<String> open(String row) throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap(row);
        return screen.texts();
    }

    /**
     * With background errors reported (an uncaught-exception handler attached), the settings start leaves the preview
     * updater alone until the editor has a theme (a null config reached it), and the text input screen's rows
     * (collected through produceState's scope, which compose keeps private) open and draw.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void screensShowTheirValues() throws InterruptedException {
        // The height row shows the stored scale (the list read the padding as the system-paddings switch and stopped).
        List<String> appearance = open("Appearance");
        assertTrue(appearance.toString(), appearance.contains("Keyboard height100%"));
        // Its two blocks are the portrait and the landscape sizes, each with its height and margins rows.
        assertTrue(appearance.toString(), appearance.indexOf("PORTRAIT") >= 0 && appearance.indexOf("LANDSCAPE") > appearance.indexOf("PORTRAIT"));
        // The rows after the AI auto-correction check (its availability is a Boolean from the start).
        List<String> textInput = open("Text input");
        assertTrue(textInput.toString(), textInput.contains("Paste button"));
        // The rows after the voice punctuation mode (read back as its number).
        List<String> gestures = open("Gestures and voice");
        assertTrue(gestures.toString(), gestures.contains("Glide typing"));
        // The voice punctuation row shows its own title and the stored mode (it showed the theme row's texts).
        assertTrue(gestures.toString(), gestures.contains("Punctuation in voice inputAutomatic"));
        // The help screen opens (its rows are compiled composable lambdas handed to the list as items).
        SettingsScreenDriver helpScreen = new SettingsScreenDriver();
        helpScreen.tap("Help");
        List<String> help = helpScreen.texts();
        assertTrue(help.toString(), help.contains("Send feedback"));
        // Its top bar reads the screen's title (it read "Settings"), and its back arrow is described as going back.
        assertEquals(help.toString(), "Help", help.get(0));
        assertTrue(helpScreen.descriptions().toString(), helpScreen.descriptions().contains("Back"));
        // The key position rows show their value, not the store's wrapper.
        List<String> keys = open("Keys");
        assertTrue(keys.toString(), keys.contains("Language name on the space barFull"));
        assertTrue(keys.toString(), keys.contains("Keyboard layout sizeCompact"));
        assertFalse(keys.toString(), keys.stream().anyMatch(text -> text.contains("LazyValue@")));
        // The personalization list gets each state in its row (it read the cloud type as the edit row's Boolean) to its last row.
        List<String> personalization = open("Personalization");
        assertTrue(personalization.toString(), personalization.contains("Clear learned words"));
    }

    /**
     * Background errors allowed, each named by a piece of its report (none). Any other error fails the test.
     */
    private static final String[] OPEN = {
    };

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void screensOpenWithoutBackgroundErrors() throws InterruptedException {
        // What the root list and these screens start (their view models' collectors, the flag flows, the theme and
        // language lists) fails nowhere.
        for (String row : new String[] {"Appearance", "Text input", "Gestures and voice", "Keys", "Personalization", "Top bar", "About the app"}) {
            open(row);
        }
        // The help screen's feedback row opens the feedback form with this device's fields (its form session read
        // the keyboard's T9 store as the app's).
        SettingsScreenDriver help = new SettingsScreenDriver();
        help.tap("Help");
        help.tap("Send feedback");
        android.content.Intent form = org.robolectric.Shadows.shadowOf(help.activity.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(form), form != null && form.getDataString().contains("form4005-device_model="));
        // The themes list shows the listed themes (ThemeMapper's section of the leading set, the dynamic colours).
        List<String> themes = open("Themes");
        assertTrue(themes.toString(), themes.contains("DynamicColorsTheme"));
        // The languages screen lists the languages that can be added (its list filter takes the view model's lists).
        List<String> languages = open("Languages");
        assertTrue(languages.toString(), languages.indexOf("\u0420\u0443\u0441\u0441\u043a\u0438\u0439") > languages.indexOf("Add a language"));
        List<String> errors = new java.util.ArrayList<>(backgroundErrors);
        errors.removeIf(error -> java.util.Arrays.stream(OPEN).anyMatch(error::contains));
        assertTrue(String.join("\n", errors), errors.isEmpty());
    }
}
