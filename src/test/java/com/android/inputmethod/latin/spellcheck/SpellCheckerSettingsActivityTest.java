package com.android.inputmethod.latin.spellcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs2.DeviceProtectedPreferences;
import com.android.inputmethod.latin.settings.SettingsScreenDriver;
import app.spellcheck.SpellCheckerViewModel;

/** The spell checker's settings screen shows the use-contacts setting that the user saved. */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckerSettingsActivityTest {

    @Test
    public void settingsScreenReadsTheSavedUseContactsSetting() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new DeviceProtectedPreferences(context, "keyboard_spell_checker_preferences").edit()
                .putBoolean("pref_spellcheck_use_contacts", false).commit();

        // lifecycle's AndroidViewModelFactory.getInstance keeps the first Application in a static (one per process on a
        // device); Robolectric keeps it between tests, so an earlier test's activity left its Application for this view model
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        SpellCheckerSettingsActivity activity =
                Robolectric.buildActivity(SpellCheckerSettingsActivity.class).create().get();
        SpellCheckerViewModel viewModel = (SpellCheckerViewModel) activity.viewModel.getValue();

        assertEquals(Boolean.FALSE, viewModel.useContacts.getValue());
        assertEquals(Boolean.FALSE, viewModel.useContactsOption.getValue());
    }

    /** The screen draws its switch, and a tap on it stores the use-contacts setting. */
    @Test
    public void useContactsSwitchStoresTheSetting() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences stored = new DeviceProtectedPreferences(context, "keyboard_spell_checker_preferences");
        stored.edit().putBoolean("pref_spellcheck_use_contacts", false).commit();
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        SettingsScreenDriver.releaseComposeMainDispatcher();
        SettingsScreenDriver screen = new SettingsScreenDriver(Robolectric.buildActivity(SpellCheckerSettingsActivity.class).setup().get());

        screen.tap("Look up contact names");
        assertTrue(stored.getBoolean("pref_spellcheck_use_contacts", false));
    }
}
