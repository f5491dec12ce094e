package ru.yandex.androidkeyboard.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.androidkeyboard.kb_base.preferences.SharedPrefs;

/** An outside app's broadcast with type/pref/value extras writes the keyboard's preference. */
@RunWith(RobolectricTestRunner.class)
public class DefaultPreferencesUpdateReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void send(String type, String pref, Intent extras) {
        Intent intent = extras.setAction("ru.yandex.androidkeyboard.prefs.UPDATE")
                .setPackage(context.getPackageName())
                .putExtra("type", type)
                .putExtra("pref", pref);
        context.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void broadcastChangesThePreferenceOfItsType() {
        send("i", "keyboard_height", new Intent().putExtra("value", 42));
        send("b", "vibrate_on", new Intent().putExtra("value", true));
        SharedPreferences prefs = SharedPrefs.getPreferences(context);
        assertEquals(42, prefs.getInt("keyboard_height", 0));
        assertEquals(true, prefs.getBoolean("vibrate_on", false));
    }

    @Test
    public void stringBroadcastWithoutValueLeavesThePreference() {
        send("s", "theme_name", new Intent());
        assertFalse(SharedPrefs.getPreferences(context).contains("theme_name"));
    }
}
