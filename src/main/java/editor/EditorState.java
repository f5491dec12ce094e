package editor;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

/** The editor that the input method service types into now (its current input editor info). */
public final class EditorState {
    public final InputMethodService service;

    public EditorState(InputMethodService service) {
        this.service = service;
    }

    /** The current editor's info; null when no input has started. */
    public EditorInfo getEditorInfo() {
        return service.getCurrentInputEditorInfo();
    }
}
