/*
 * Gives a dialog's editor info, input connection and height to its presenter.
 */
package clipboard2;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface DialogHost {
	EditorInfo getEditorInfo();

	InputConnection getInputConnection();

	int getDialogHeight();
}
