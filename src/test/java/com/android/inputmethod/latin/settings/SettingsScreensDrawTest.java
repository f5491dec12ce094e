package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The root list's appearance, text input, gestures and keys rows open screens that draw all their rows with the
 * stored values (each crashed in composition, or showed the store's wrapper instead of its value).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensDrawTest {

    private static List<String> open(String row) throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap(row);
        return screen.texts();
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void screensShowTheirValues() throws InterruptedException {
        // The height row shows the stored scale (the list read the padding as the system-paddings switch and stopped).
        List<String> appearance = open("Appearance");
        assertTrue(appearance.toString(), appearance.contains("Keyboard height100%"));
        // The rows after the AI auto-correction check (its availability is a Boolean from the start).
        List<String> textInput = open("Text input");
        assertTrue(textInput.toString(), textInput.contains("Paste button"));
        // The rows after the voice punctuation mode (read back as its number).
        List<String> gestures = open("Gestures and voice");
        assertTrue(gestures.toString(), gestures.contains("Glide typing"));
        // The key position rows show their value, not the store's wrapper.
        List<String> keys = open("Keys");
        assertTrue(keys.toString(), keys.stream().anyMatch(text -> text.startsWith("Language switch key position")));
        assertFalse(keys.toString(), keys.stream().anyMatch(text -> text.contains("LazyValue@")));
    }
}
