package editor.panel;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.input.session.StepAnalytics;
import clipboard.ClipboardHistory;
import connection.InputConnectionHolder;
import kotlin.jvm.functions.Function0;
import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView;

/**
 * The editor panel's target: moves the cursor, selects, copies and pastes in the current editor
 * for the panel's buttons (EditorPanelCommand, EditorPanelSelectAction), and reports each action
 * through textCache.
 */
public final class EditorPanelController implements EditorPanelSource {

    /** Run first by every action (before anything is read from or sent to the editor). */
    public final Function0<?> cursorState;

    public final InputConnectionHolder inputConnectionProvider;

    /** The request every action extracts the editor's text with. */
    public final ExtractedTextRequest extractedRequest = new ExtractedTextRequest();

    public final StepAnalytics textCache;

    public final ClipboardHistory clipboard;

    /** Selection mode: while on, cursor keys extend the selection (sent with shift). */
    public boolean isComposing;

    /** The key code sent last (19-22), read when selection mode is switched off. */
    public int lastCommand;

    /** The service's key handler (LatinIME.inputHandler): paste commits through its text input; set where the panel is built. */
    public ime.keyboard.InputKeyHandler keyHandler;

    /** The panel view while it is shown. */
    public EditorPanelView editorPanel;

    public EditorPanelController(Function0<?> cursorState, InputConnectionHolder inputConnectionProvider, StepAnalytics textCache, ClipboardHistory clipboard) {
        this.cursorState = cursorState;
        this.inputConnectionProvider = inputConnectionProvider;
        this.textCache = textCache;
        this.clipboard = clipboard;
    }

    /**
     * Sends keyCode (down and up) to the editor, wrapped in a press of modifierKeyCode when it is
     * not 0 (113, left ctrl: to the line's or text's end), with shift held in selection mode.
     */
    public void sendKeyEvent(int keyCode, int modifierKeyCode) {
        InputConnection connection = inputConnectionProvider.getInputConnection();
        if (connection == null) {
            return;
        }
        int meta = 0;
        if (isComposing) {
            meta |= KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;
        }
        if (modifierKeyCode == KeyEvent.KEYCODE_CTRL_LEFT) {
            meta |= KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
        }
        long now = SystemClock.uptimeMillis();
        if (modifierKeyCode != 0) {
            connection.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, modifierKeyCode, 0, meta));
        }
        connection.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
        connection.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0, meta));
        if (modifierKeyCode != 0) {
            connection.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, modifierKeyCode, 0, meta));
        }
        lastCommand = keyCode;
    }
}
