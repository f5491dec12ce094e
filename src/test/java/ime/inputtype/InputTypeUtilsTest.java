package ime.inputtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor rules the key input rests on: what the enter key does and which fields are passwords. */
@RunWith(RobolectricTestRunner.class)
public class InputTypeUtilsTest {

    private static EditorInfo editor(String packageName, int inputType, int imeOptions) {
        EditorInfo info = new EditorInfo();
        info.packageName = packageName;
        info.inputType = inputType;
        info.imeOptions = imeOptions;
        return info;
    }

    @Test
    public void enterActionIsDroppedWhenTheEditorAsksForNoEnterAction() {
        EditorInfo info = editor("com.example.notes", InputType.TYPE_CLASS_TEXT,
                EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        assertEquals(EditorInfo.IME_ACTION_NONE, InputTypeUtils.resolveImeAction(info, false));
        // Forced visible, a messaging app's plain text field sends instead of finishing.
        info.packageName = "com.whatsapp";
        assertEquals(EditorInfo.IME_ACTION_SEND, InputTypeUtils.resolveImeAction(info, true));
    }

    @Test
    public void customActionLabelAndPlainActions() {
        EditorInfo info = editor("com.example", InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, InputTypeUtils.resolveImeAction(info, false));
        info.actionLabel = "Go";
        info.actionId = 7;
        assertEquals(256, InputTypeUtils.resolveImeAction(info, false));
        assertEquals(EditorInfo.IME_ACTION_NONE, InputTypeUtils.resolveImeAction(null, false));
    }

    @Test
    public void passwordAndTextClasses() {
        int textPassword = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        int numberPassword = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        int visible = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        assertTrue(InputTypeUtils.isPasswordType(textPassword | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
        assertTrue(InputTypeUtils.isPasswordType(numberPassword));
        assertFalse(InputTypeUtils.isPasswordType(visible));
        assertTrue(InputTypeUtils.isPasswordInput(editor("p", visible, 0)));
        assertFalse(InputTypeUtils.isPasswordInput(null));
        assertTrue(InputTypeUtils.isTextClassType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
        assertFalse(InputTypeUtils.isTextClassType(InputType.TYPE_CLASS_PHONE));
        assertFalse(InputTypeUtils.isTextClassType(InputType.TYPE_CLASS_NUMBER));
    }
}
