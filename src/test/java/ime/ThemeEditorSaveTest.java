package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.EditorInfo;

import app.di3.ServiceLocator;
import app.keyboard.view.KeyAppearance;
import app.keyboard.view.SolidFill;
import app.keyboard2.InputViewController;
import app.themes2.ThemeSettingsRepository;
import app.themes2.ThemeStateHolder;
import app.ui4.ThemeSpec;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.SettingsActivity;
import com.android.inputmethod.latin.settings.SettingsScreenDriver;
import graphics.ColorUtils;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A theme saved in the theme editor restyles the keyboard that the service shows: the colours picked (each picker
 * opening at the colour its slot holds), the others those of the theme the editor was opened on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ThemeEditorSaveTest {

    /** The colour a key kind is drawn with (unpressed: its appearance's foreground fill). */
    private static long colour(KeyAppearance keys) {
        return ((SolidFill) keys.foreground).color;
    }

    @Test
    public void savingAnEditedThemeRestylesTheKeyboard() throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.onCreateInputView();
        ime.onStartInputView(new EditorInfo(), false);
        InputViewController keyboard = ime.getInputViewController();
        ServiceLocator container = paint.PaintUtils.getComponent(ime);
        ThemeStateHolder themes = (ThemeStateHolder) container.nfcStore.getValue();
        ((ThemeSettingsRepository) container.outboxStore.getValue()).setThemeId("DynamicColorsTheme");
        for (int i = 0; i < 300 && keyboard.getThemeState() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        MainKeyboardView keys = keyboard.mainKeyboardView;
        long baseFunctionKeys = colour(keys.getFunctionalKeyBackground());
        long baseActionKey = colour(keys.getActionKeyBackground());
        int baseLetterKeys = ColorUtils.toColorInt(colour(keys.getNormalKeyBackground()));

        // The settings' themes screen: a new theme, its colours, the keyboard background's colour picked, saved.
        SettingsScreenDriver.releaseComposeMainDispatcher();
        SettingsScreenDriver screen = new SettingsScreenDriver(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        screen.tap("Themes");
        screen.tap("Create theme");
        screen.tap("Colours");
        screen.tap("Keyboard background");
        screen.slide(120f); // the hue of pure green
        int picked = 0xFF00FF00;
        screen.tap(ime.getString(android.R.string.ok));
        // The letter keys' colour: the picker opens at the keys' colour, then blue is picked.
        screen.tap("Colours");
        screen.tap("Key background");
        assertTrue(screen.texts().toString(), screen.texts().contains(String.format("#%06x", baseLetterKeys & 0xFFFFFF)));
        screen.slide(240f); // the hue of pure blue
        screen.tap(ime.getString(android.R.string.ok));
        screen.tap("Save");
        for (int i = 0; i < 300 && (!"CUSTOM_THEMES".equals(themes.getTheme().getValue().variant)
                || keyboard.getThemeState() != themes.getTheme().getValue().light); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        ThemeSpec saved = themes.getTheme().getValue();
        assertEquals("CUSTOM_THEMES", saved.variant);
        assertSame(saved.light, keyboard.getThemeState());
        assertSame(saved.light, keyboard.mainKeyboardView.getCurrentKeyboardStyle());
        // The saved theme's background is the colour picked, and the keyboard shows it.
        assertEquals(picked, ColorUtils.toColorInt(saved.light.identity.value));
        assertEquals(picked, ((ColorDrawable) keyboard.backgroundView.getBackground()).getColor());
        // The letter keys show the blue picked; the function and action keys, not picked, keep the first theme's colours.
        assertEquals(0xFF0000FF, ColorUtils.toColorInt(colour(keys.getNormalKeyBackground())));
        assertEquals(baseFunctionKeys, colour(keys.getFunctionalKeyBackground()));
        assertEquals(baseActionKey, colour(keys.getActionKeyBackground()));
        // The themes list shows the saved theme.
        SettingsScreenDriver list = new SettingsScreenDriver(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        list.tap("Themes");
        assertTrue(saved.name + " " + list.texts(), list.texts().contains(saved.name));
    }
}
