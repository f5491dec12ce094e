package com.android.inputmethod.latin.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;

import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity;
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

/** The launcher opens the setup wizard until the keyboard is enabled and chosen, and the settings after. */
@RunWith(RobolectricTestRunner.class)
public class LauncherRouteTest {

    @Test
    public void launcherRoutesToTheWizardUntilTheKeyboardIsOnThenToSettings() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SetupYandexKeyboardActivity.class.getName() + "Alias", launch.getComponent().getClassName());
        assertEquals(ModernWizardActivity.class.getName(), routeFromLauncher(app));

        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "keyboard", null);
        ShadowInputMethodManager imm = shadowOf(app.getSystemService(InputMethodManager.class));
        imm.setInputMethodInfoList(List.of(keyboard));
        imm.setEnabledInputMethodInfoList(List.of(keyboard));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());
        assertEquals(SettingsActivity.class.getName(), routeFromLauncher(app));
    }

    /** Opens the launcher activity, then the route activity it starts; gives the screen that the route opens. */
    private static String routeFromLauncher(Application app) {
        Robolectric.buildActivity(SetupYandexKeyboardActivity.class).setup();
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplicationRouteActivity.class.getName(), route.getComponent().getClassName());
        Robolectric.buildActivity(ApplicationRouteActivity.class, route).setup();
        // With a network up the route first waits (at most 2 s) for the experiments request.
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int i = 0; i < 50 && next == null; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next.getComponent().getClassName();
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
