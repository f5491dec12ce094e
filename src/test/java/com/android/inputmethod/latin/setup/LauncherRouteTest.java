package com.android.inputmethod.latin.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.SettingsActivity;
import com.android.inputmethod.latin.settings.SettingsScreenDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;

import app.keyboard4.LazyValue;

import ru.yandex.androidkeyboard.R;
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
        assertEquals(ModernWizardActivity.class.getName(), routeFromLauncher(app).getComponent().getClassName());

        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "keyboard", null);
        ShadowInputMethodManager imm = shadowOf(app.getSystemService(InputMethodManager.class));
        imm.setInputMethodInfoList(List.of(keyboard));
        imm.setEnabledInputMethodInfoList(List.of(keyboard));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());
        assertEquals(SettingsActivity.class.getName(), routeFromLauncher(app).getComponent().getClassName());
    }

    /**
     * The wizard that the launcher opens for a new user walks its steps from its own button: turn the keyboard on in
     * the system settings, choose it, then done (with the statistics consent) opens the next screen and closes it.
     */
    @Test
    public void wizardWalksItsStepsFromItsButton() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent route = routeFromLauncher(app);
        SettingsScreenDriver.releaseComposeMainDispatcher();
        ActivityController<ModernWizardActivity> wizard = Robolectric.buildActivity(ModernWizardActivity.class, route).setup();
        SettingsScreenDriver screen = new SettingsScreenDriver(wizard.get());

        screen.tap(app.getString(R.string.s_7f140abb));
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The user turns the keyboard on there and comes back.
        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), LatinIME.class.getName(), "keyboard", null);
        ShadowInputMethodManager imm = shadowOf(app.getSystemService(InputMethodManager.class));
        imm.setInputMethodInfoList(List.of(keyboard));
        imm.setEnabledInputMethodInfoList(List.of(keyboard));
        wizard.pause().resume();
        screen.idle();

        // The choose button opens the system's picker; the user picks this keyboard and the picker closes.
        screen.tap(app.getString(R.string.s_7f140ab9));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());
        wizard.get().onWindowFocusChanged(true);
        screen.idle();

        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.s_7f140abf)));
        // The done step asks for the statistics consent; the user gives it and is done.
        screen.tap(app.getString(R.string.setup_send_statistics));
        screen.tap(app.getString(R.string.s_7f1401f1));
        assertTrue(wizard.get().isFinishing());
        kotlinx.coroutines.flow.StateFlow<?> consent = wizard.get().getViewModel().trackingSettings.allowSendingUserData;
        for (int i = 0; i < 40 && !Boolean.TRUE.equals(((LazyValue) consent.getValue()).get()); i++) {
            screen.idle();
        }
        assertEquals(Boolean.TRUE, ((LazyValue) consent.getValue()).get());
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the launcher activity, then the route activity it starts; gives its request for the next screen. */
    private static Intent routeFromLauncher(Application app) {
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
        return next;
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
