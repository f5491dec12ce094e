package ime;

import static ime.TypingTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.android.inputmethod.latin.LatinIME;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/** One-hand mode: its key turns the mode on, and the input view is built anew with the keys moved to a side; the side strip's icons change the side and end the mode. */
@RunWith(RobolectricTestRunner.class)
public class OneHandModeTest {
    @Test
    public void oneHandKeyMovesTheKeysToASide() throws InterruptedException {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = start(editor);
        MainKeyboardView before = ime.keyboardSwitcher.keyboardView;
        int fullWidth = width(before);
        assertEquals(0, ((FrameLayout.LayoutParams) before.getLayoutParams()).leftMargin);

        ime.getInputViewController().keySender.onCodeInput(false, -16, -1, -1, 1); // the one-hand mode key
        for (int i = 0; i < 250 && ime.keyboardSwitcher.keyboardView == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        MainKeyboardView after = ime.keyboardSwitcher.keyboardView;
        assertNotSame(before, after);
        int margin = ((FrameLayout.LayoutParams) after.getLayoutParams()).leftMargin;
        assertTrue("the keys moved right of the side strip: " + margin, margin > 0);
        assertTrue("the keys are narrower: " + width(after) + " < " + fullWidth, width(after) < fullWidth);

        // The side strip stands in the extra strip left of the keys; its side icon moves the keys to the right side.
        ru.yandex.androidkeyboard.onehand.OneHandModeViewImpl strip = ime.getInputViewController().oneHandStrip;
        assertEquals(0, (int) strip.contentView.getX());
        strip.leftIcon.performClick();
        MainKeyboardView right = waitForNewView(ime, after);
        FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) right.getLayoutParams();
        assertEquals(0, rightParams.leftMargin);
        assertTrue("the keys moved left of the side strip: " + rightParams.rightMargin, rightParams.rightMargin > 0);
        assertTrue(ime.getInputViewController().oneHandStrip.contentView.getX() > 0);

        // Its last icon ends the mode: the keys take the whole width again, without a strip.
        ime.getInputViewController().oneHandStrip.getRightIcon().performClick();
        MainKeyboardView full = waitForNewView(ime, right);
        assertEquals(0, ((FrameLayout.LayoutParams) full.getLayoutParams()).rightMargin);
        assertEquals(fullWidth, width(full));
        assertNull(ime.getInputViewController().oneHandStrip);
    }

    /** The input view is built anew off a settings write: waits until the key view is another. */
    private static MainKeyboardView waitForNewView(LatinIME ime, MainKeyboardView old) throws InterruptedException {
        for (int i = 0; i < 250 && ime.keyboardSwitcher.keyboardView == old; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotSame(old, ime.keyboardSwitcher.keyboardView);
        return ime.keyboardSwitcher.keyboardView;
    }

    /** Where the keyboard's rightmost key ends. */
    private static int width(MainKeyboardView view) {
        int right = 0;
        for (app.keyboard3.Key key : view.getKeyboard().keys) {
            right = Math.max(right, key.hitBox.right);
        }
        return right;
    }
}
