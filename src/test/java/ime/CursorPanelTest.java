package ime;

import static ime.TypingTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;
import keysettings.KeySettingsViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView;

/** The cursor panel (editor panel) over the keys, shown by its switch: its buttons move the editor's cursor to the text's start and end, and select all. */
@RunWith(RobolectricTestRunner.class)
public class CursorPanelTest {
    @Test
    public void buttonsMoveTheCursorAndSelect() {
        // The editor in a focused window (as the app the keyboard types into): the keys the panel sends reach it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editor = new EditText(activity);
        activity.setContentView(editor);
        editor.requestFocus();
        ReflectionHelpers.callInstanceMethod(editor.getRootView().getParent(), "windowFocusChanged",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        editor.setText("hello world");
        editor.setSelection(6);
        LatinIME ime = start(editor);

        // The user turns the panel's switch on (the keys settings screen's "Editor panel" item): the panel shows over the keys.
        EditorPanelView panel = ime.getInputViewController().editorPanel.editorPanel;
        assertEquals(View.GONE, panel.getVisibility());
        KeySettingsViewModel keySettings = new KeySettingsViewModel(paint.PaintUtils.getComponent(ime).getSettings(),
                StateFlowKt.MutableStateFlow(true), StateFlowKt.MutableStateFlow(true));
        keySettings.onEditorPanelEnabledChanged(true);
        waitFor(panel, View.VISIBLE);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Minimized: it stands on the keys' top edge, and the keys stay.
        assertTrue(ime.getInputViewController().isEditorPanelMinimized());
        assertEquals(ime.keyboardSwitcher.keyboardView.getKeyboard().height,
                ((android.widget.FrameLayout.LayoutParams) panel.getLayoutParams()).bottomMargin);
        assertEquals(View.VISIBLE, ime.keyboardSwitcher.keyboardView.getVisibility());

        touch(panel.findViewById(R.id.editor_panel_action_item_1)); // to the start
        assertEquals(0, editor.getSelectionStart());
        assertEquals(0, editor.getSelectionEnd());
        touch(panel.actionButton10); // to the end
        assertEquals(11, editor.getSelectionStart());
        assertEquals(11, editor.getSelectionEnd());
        touch(panel.findViewById(R.id.editor_panel_action_item_2)); // select all: selection mode on
        assertEquals(0, editor.getSelectionStart());
        assertEquals(11, editor.getSelectionEnd());
        assertTrue(panel.actionButton5.isButtonActivated());

        keySettings.onEditorPanelEnabledChanged(false); // switched off: the panel goes
        waitFor(panel, View.GONE);
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** The switch is written to the settings store off the main thread; its flow comes back to the main thread. */
    private static void waitFor(View panel, int visibility) {
        for (int i = 0; i < 150 && panel.getVisibility() != visibility; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The panel's buttons act as they go down. */
    private static void touch(View button) {
        long time = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
