package ime;

import static ime.TypingTest.startOn;
import static ime.TypingTest.tap;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/** The layouts job: the symbols key switches to the symbols and back, through the service's key view. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void symbolsAndBack() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        MainKeyboardView view = startOn(editor);
        assertEquals(0, view.getKeyboard().params.mode);
        tap(view, -3); // ?123
        assertEquals(5, view.getKeyboard().params.mode);
        tap(view, '4');
        tap(view, '2');
        tap(view, -3); // ABC
        assertEquals(0, view.getKeyboard().params.mode);
        tap(view, 'a');
        tap(view, -3);
        tap(view, '!');
        tap(view, ' '); // a space after a symbol goes back to the letters
        assertEquals(0, view.getKeyboard().params.mode);
        tap(view, 'b');
        assertEquals("42a! b", editor.getText().toString());
    }
}
