package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.keyboard4.KeyboardModule;
import app.keyboard.style.StyleViewModel;
import app.keyboard4.LazyValue;
import app.settings3.ThemesViewModel;
import app.voice.AssistantActions;
import paint.PaintUtils;

import org.robolectric.RuntimeEnvironment;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The settings screen starts on the screen that the opening intent asks for. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void themesRequestOpensTheThemesScreen() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver(
                intent().putExtra("open_themes_screen", true).putExtra("settings_screen_source", "suggest_bar"));
        assertEquals("themes", screen.activity.startRoute);
        assertEquals("suggest_bar", screen.activity.source);
        // The themes list shows (its create row), not the root list.
        assertTrue(screen.texts().toString(), screen.texts().contains("Create theme"));
        assertFalse(screen.texts().toString(), screen.texts().contains("About the app"));
    }

    /** The themes list's create row opens the editor, whose preview shows the theme being edited (the day config). */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void createThemeShowsTheEditedThemeInThePreview() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver(intent().putExtra("open_themes_screen", true));
        screen.tap("Create theme");
        assertTrue(screen.texts().toString(), screen.texts().contains("Colours"));
        StyleViewModel editor = screen.activity.getColorPickerViewModel();
        assertNotNull(editor.dayStyleState.getValue());
        assertSame(editor.dayStyleState.getValue(), screen.activity.catalogRepository.editor.holder.getTheme());
    }

    @Test
    public void plainOpenFromLauncherShowsTheRootList() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent()).setup().get();
        assertEquals("root", activity.startRoute);
        assertEquals("launcher", activity.source);
    }

    /**
     * The keyboard's assistant actions (the container's, ServiceFactory kind 24) open the settings on the top bar's
     * settings: the request that they send shows the suggestion panel's settings, not the root list.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void topBarRequestOpensTheTopPanelSettings() throws InterruptedException {
        ((AssistantActions) PaintUtils.getComponent(RuntimeEnvironment.getApplication()).gpsStore.getValue()).openSettings();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<String> texts = new SettingsScreenDriver(request).texts();
        assertTrue(texts.toString(), texts.contains("Show word suggestions"));
        assertFalse(texts.toString(), texts.contains("About the app"));
    }

    /** The root list's keys row opens the keys settings (their rows, from the keys screen's view model). */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void keysRowOpensTheKeysSettings() throws InterruptedException {
        SettingsScreenDriver screen = new SettingsScreenDriver();
        screen.tap("Keys");
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Cursor keys")));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Separate comma key")));
        assertFalse(texts.toString(), texts.contains("About the app"));
    }

    /** The root list's numbers-row switch writes the store that the keyboard's layout reads (KeyboardSwitcher). */
    @Test
    public void numbersRowSwitchReachesTheKeyboardsSetting() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent()).setup().get();
        KeyboardModule keyboard = PaintUtils.getKeyboardModule(activity);
        ((ThemesViewModel) activity.preferencesViewModel.getValue()).onNumbersRowEnabledChanged(true);
        for (int i = 0; i < 50 && !(Boolean) ((LazyValue) keyboard.ssoAccounts.showNumbersRow.getValue()).get(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, ((LazyValue) keyboard.ssoAccounts.showNumbersRow.getValue()).get());
    }
}
