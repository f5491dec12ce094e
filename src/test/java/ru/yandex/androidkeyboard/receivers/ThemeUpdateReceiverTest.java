package ru.yandex.androidkeyboard.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.keyboard2.InputViewController;
import app.themes2.ThemeSettingsRepository;
import app.themes2.ThemeStateHolder;
import app.ui4.ThemeSpec;
import com.android.inputmethod.latin.LatinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * An outside app's theme broadcast (sent to the app; the Application registers the receiver) switches the keyboard's
 * theme to the first listed theme of the set it numbers (3: DYNAMIC_COLORS), as the keyboard shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeUpdateReceiverTest {

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(10);
    }

    @Test
    public void broadcastOfAThemeSetSwitchesTheKeyboardToItsFirstTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LatinIME service = ime.TypingTest.start(new EditText(context));
        InputViewController keyboard = service.getInputViewController();
        ThemeStateHolder themes = (ThemeStateHolder) paint.PaintUtils.getComponent(service).nfcStore.getValue();
        for (int i = 0; i < 300 && themes.getThemes().getValue().isEmpty(); i++) idle();
        ThemeSpec first = themes.getThemes().getValue().get(0);

        // A set the lists don't offer (10, FLAT) changes nothing.
        context.sendBroadcast(new Intent(ThemeUpdateReceiver.THEME_UPDATE_ACTION).putExtra("theme", 10));
        idle();
        assertEquals(-1, themes.numericThemes.getTheme());

        context.sendBroadcast(new Intent(ThemeUpdateReceiver.THEME_UPDATE_ACTION).putExtra("theme", 3));
        for (int i = 0; i < 300 && keyboard.getThemeState() != first.light; i++) idle();
        assertEquals("DynamicColorsTheme", first.name);
        assertSame(first.light, keyboard.getThemeState());
        assertEquals("DynamicColorsTheme", ((ThemeSettingsRepository) themes.themeIdSetter).getThemeIdFlow().getValue());
        assertEquals(3, themes.numericThemes.getTheme());
    }
}
