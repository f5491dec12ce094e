package clipboard2;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The clipboard's add-record dialog as its view and the keyboard see it
 * (ClipboardAddRecordPresenter): open it with a text, finish it saved or cancelled, and while it is
 * shown the keyboard types into its field (editor info, input connection) above a dialog of the
 * given height.
 */
public interface RecordPresenter {
    boolean isShown();

    void open(String text);

    void finish(boolean saved);

    EditorInfo getEditorInfo();

    InputConnection getInputConnection();

    int getDialogHeight();
}
