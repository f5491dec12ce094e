package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.EditorInfo;

import app.keyboard2.InputViewController;
import app.themes2.ThemeSettingsRepository;
import app.themes2.ThemeStateHolder;
import app.ui4.ThemeConfig;
import app.ui4.ThemeSpec;
import com.android.inputmethod.latin.LatinIME;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A theme chosen in the theme lists restyles the keyboard that the service shows. */
@RunWith(RobolectricTestRunner.class)
public class ThemeChoiceTest {

    @Test
    public void choosingAThemeRestylesTheKeysAndTheBackground() throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.onCreateInputView();
        ime.onStartInputView(new EditorInfo(), false);
        InputViewController keyboard = ime.getInputViewController();

        app.di3.ServiceLocator container = paint.PaintUtils.getComponent(ime);
        ThemeStateHolder themes = (ThemeStateHolder) container.nfcStore.getValue();
        ShadowLooper.idleMainLooper();
        ThemeSpec chosen = themes.getThemes().getValue().stream()
                .filter(spec -> "DynamicColorsFlatTheme".equals(spec.name)).findFirst().orElseThrow();

        // The settings activity's theme list stores the chosen theme's id (ThemeListSelection.select -> ThemeSettingsRepository.setThemeId).
        app.preview.SeasonViewModel list = (app.preview.SeasonViewModel) Robolectric.buildActivity(
                com.android.inputmethod.latin.settings.SettingsActivity.class).setup().get().themeListViewModel.getValue();
        ((ThemeSettingsRepository) list.getLoader()).setThemeId(chosen.name);
        for (int i = 0; i < 300 && keyboard.getThemeState() != chosen.light; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        ThemeConfig config = chosen.light;
        assertSame(config, keyboard.getThemeState());
        assertSame(config, keyboard.mainKeyboardView.getCurrentKeyboardStyle());
        assertNotNull(keyboard.backgroundView.getBackground());
        assertEquals(graphics.ColorUtils.toColor(config.identity.value),
                ((ColorDrawable) keyboard.backgroundView.getBackground()).getColor());
    }
}
