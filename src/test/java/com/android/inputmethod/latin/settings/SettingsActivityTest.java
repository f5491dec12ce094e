package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.settings3.ThemesViewModel;
import paint.PaintUtils;

import org.robolectric.RuntimeEnvironment;

import org.junit.Ignore;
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
