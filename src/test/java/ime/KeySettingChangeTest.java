package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import app.keyboard3.Keyboard;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import com.android.inputmethod.latin.LatinIME;
import keysettings.KeySettingsViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.android.inputmethod.latin.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The keys settings screen's numbers-row switch changes the keyboard that the next input starts with: digits on top or none. */
@RunWith(RobolectricTestRunner.class)
public class KeySettingChangeTest {

    @Test
    public void numbersRowSwitchedOffReachesTheKeyboardOfTheNextInput() throws InterruptedException {
        android.widget.EditText editor = new android.widget.EditText(org.robolectric.RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.startTyping(editor);
        // On by default (ButtonsHolder: the configuration does not turn it off): the digits 1..0 on the keys; "1" types 1.
        assertTrue(ime.keyboardSwitcher.keyboardView.getKeyboard().params.hasNumberRow);
        assertEquals("1234567890", digits(ime.keyboardSwitcher.keyboardView.getKeyboard()));
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, '1');
        assertEquals("1", editor.getText().toString());

        // The keys screen's view model, as the settings activity's view-model factory makes it (kind 20).
        KeyboardModule settings = paint.PaintUtils.getComponent(ime).getSettings();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        new ViewModelProvider(activity, activity.viewModelFactory).get(KeySettingsViewModel.class).onNumbersRowEnabledChanged(false);
        // The store writes off the main thread (its first read and write take a while on a busy machine): up to 5 s.
        for (int i = 0; i < 250 && (Boolean) ((LazyValue) settings.ssoAccounts.showNumbersRow.getValue()).get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse((Boolean) ((LazyValue) settings.ssoAccounts.showNumbersRow.getValue()).get());

        ime.onFinishInputView(true);
        ime.onStartInputView(new EditorInfo(), false);
        Keyboard keyboard = ime.keyboardSwitcher.keyboardView.getKeyboard();
        // The keyboard of the new input is built without the number row (its layout info).
        assertFalse(keyboard.params.hasNumberRow);
        assertEquals("", digits(keyboard));
    }

    /** The digits on the keyboard's keys, in their order. */
    private static String digits(Keyboard keyboard) {
        StringBuilder digits = new StringBuilder();
        for (app.keyboard3.Key key : keyboard.keys) {
            if (Character.isDigit(key.code)) {
                digits.append((char) key.code);
            }
        }
        return digits.toString();
    }
}
