package app.di3;

import static org.junit.Assert.assertSame;

import android.content.Context;

import app.themes2.ThemeSettingsRepository;
import app.themes2.ThemeStateHolder;
import app.ui4.ThemeSpec;
import paint.PaintUtils;
import ui.viewstate.ViewStateController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The container's view-state controller reads the keyboard's current theme: the one chosen in the theme lists. */
@RunWith(RobolectricTestRunner.class)
public class CurrentThemeTest {

    @Test
    public void theViewStateControllerReadsTheChosenTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceLocator container = PaintUtils.getComponent(context);
        ViewStateController views = (ViewStateController) container.cameraStore.getValue();
        ThemeStateHolder themes = (ThemeStateHolder) container.nfcStore.getValue();
        ShadowLooper.idleMainLooper();
        ThemeSpec chosen = themes.getThemes().getValue().stream()
                .filter(spec -> "DynamicColorsFlatTheme".equals(spec.name)).findFirst().orElseThrow();

        ((ThemeSettingsRepository) container.outboxStore.getValue()).setThemeId(chosen.name);
        for (int i = 0; i < 300 && views.getState() != chosen.light; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertSame(chosen.light, views.getState());
    }
}
