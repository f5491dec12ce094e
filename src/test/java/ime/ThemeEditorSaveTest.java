package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.EditorInfo;

import app.di3.ServiceLocator;
import app.keyboard.style.StyleViewModel;
import app.keyboard2.InputViewController;
import app.screen3.ThemeEditorAction;
import app.themes2.ThemeSettingsRepository;
import app.themes2.ThemeStateHolder;
import app.ui4.ThemeSpec;
import com.android.inputmethod.latin.LatinIME;
import graphics.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A theme saved in the theme editor restyles the keyboard that the service shows. */
@RunWith(RobolectricTestRunner.class)
public class ThemeEditorSaveTest {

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

        // The editor's view model, as the settings activity's view-model factory makes it (kind 2).
        StyleViewModel editor = Robolectric.buildActivity(com.android.inputmethod.latin.settings.SettingsActivity.class).setup().get()
                .getColorPickerViewModel();
        editor.initStyle(false, false);
        ShadowLooper.idleMainLooper();

        // The keyboard background's colour: its picker opens, a colour is picked, the theme is saved.
        int picked = 0xFF123456;
        new ThemeEditorAction(() -> kotlin.Unit.INSTANCE, editor, 3).invoke();
        editor.selectColor(ColorUtils.toColor(picked));
        new ThemeEditorAction(() -> kotlin.Unit.INSTANCE, editor, 0).invoke();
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
    }
}
