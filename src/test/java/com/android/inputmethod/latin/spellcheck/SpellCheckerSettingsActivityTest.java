package com.android.inputmethod.latin.spellcheck;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs2.DeviceProtectedPreferences;
import app.spellcheck.SpellCheckerViewModel;

/** The spell checker's settings screen shows the use-contacts setting that the user saved. */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckerSettingsActivityTest {

    @Test
    public void settingsScreenReadsTheSavedUseContactsSetting() {
        Context context = RuntimeEnvironment.getApplication();
        new DeviceProtectedPreferences(context, "keyboard_spell_checker_preferences").edit()
                .putBoolean("pref_spellcheck_use_contacts", false).commit();

        SpellCheckerSettingsActivity activity =
                Robolectric.buildActivity(SpellCheckerSettingsActivity.class).create().get();
        SpellCheckerViewModel viewModel = (SpellCheckerViewModel) activity.viewModel.getValue();

        assertEquals(Boolean.FALSE, viewModel.useContacts.getValue());
        assertEquals(Boolean.FALSE, viewModel.useContactsOption.getValue());
    }
}
