package ru.yandex.androidkeyboard.monkeytest;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.yandex.androidkeyboard.R;

/** The monkey test screen clears its field on the Go action and keeps it on any other action. */
@RunWith(RobolectricTestRunner.class)
public class MonkeyActivityTest {

    @Test
    public void goActionClearsTheFieldOtherActionsKeepIt() {
        MonkeyActivity activity = Robolectric.buildActivity(MonkeyActivity.class).setup().get();
        EditText editText = activity.findViewById(R.id.editText);

        editText.setText("typed");
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("typed", editText.getText().toString());

        editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("", editText.getText().toString());
    }
}
