package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The typing gym, opened on its deep link: four typed prompts lead to the result; a wrong word is refused; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class TypingGymTest {

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void fourTypedPromptsReachTheResultAndAWrongWordIsRefused() throws InterruptedException {
        SettingsScreenDriver gym = new SettingsScreenDriver(new Intent(Intent.ACTION_VIEW, Uri.parse("acmeboard://settings/gym"),
                RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertTrue(gym.texts().toString(), gym.texts().contains("hello"));

        gym.type("help");
        assertEquals(HapticFeedbackConstants.REJECT, shadowOf((View) SettingsScreenDriver.root(gym.activity.getWindow().getDecorView())).lastHapticFeedbackPerformed());
        assertFalse(gym.texts().toString(), gym.texts().contains("Next"));

        for (String prompt : new String[] {"hello", "keyboard", "quick typing", "practice makes perfect"}) {
            assertTrue(gym.texts().toString(), gym.texts().contains(prompt));
            gym.type(prompt);
            gym.tap("Next");
        }
        assertTrue(gym.texts().toString(), gym.texts().contains("Well done!"));

        gym.tap("Share");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        gym.tap("Rate the gym");
        gym.tap("No");
        gym.type("more long words");
        gym.tap("Send");
        assertTrue(gym.texts().toString(), gym.texts().contains("Thank you for your feedback!"));
        // Opened on its link alone, the settings close with the gym.
        gym.tap("Close");
        assertTrue(gym.activity.isFinishing());

        // Opened again, the step page's back arrow closes the gym as well.
        SettingsScreenDriver again = new SettingsScreenDriver(new Intent(Intent.ACTION_VIEW, Uri.parse("acmeboard://settings/gym"),
                RuntimeEnvironment.getApplication(), SettingsActivity.class));
        again.tapDescribed("Back");
        assertTrue(again.activity.isFinishing());
    }
}
