package connection;

import android.view.inputmethod.InputConnection;

/** Supplies the connection to the focused editor, read fresh on each call (the session may have been replaced). */
public interface InputConnectionHolder {
    InputConnection getInputConnection();
}
