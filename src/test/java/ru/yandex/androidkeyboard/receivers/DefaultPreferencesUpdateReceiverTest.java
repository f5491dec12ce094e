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

    /** A default sent before the keyboard starts is the keyboard's setting: key previews (popup_on) off on its keys. */
    @Test
    public void keyboardStartsWithTheSentDefault() throws InterruptedException {
        send("b", "popup_on", new Intent().putExtra("value", false));
        com.android.inputmethod.latin.LatinIME keyboard = ime.TypingTest.start(new android.widget.EditText(context));
        kotlinx.coroutines.flow.StateFlow<?> popupOn = paint.PaintUtils.getComponent(keyboard).getSettings().ssoAccounts.popupOn;
        for (int i = 0; i < 250 && (Boolean) ((app.keyboard4.LazyValue) popupOn.getValue()).get(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        keyboard.onStartInputView(new android.view.inputmethod.EditorInfo(), false);
        assertEquals(false, org.robolectric.util.ReflectionHelpers.getField(keyboard.keyboardSwitcher.keyboardView, "keyPreviewPopupEnabled"));
    }

    @Test
    public void stringBroadcastWithoutValueLeavesThePreference() {
        send("s", "theme_name", new Intent());
        assertFalse(SharedPrefs.getPreferences(context).contains("theme_name"));
    }
}
