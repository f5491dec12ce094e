package input;

import android.view.inputmethod.InputConnection;

/**
 * An edit field inside the keyboard (base.view.KeyboardEditText) that the keyboard types into
 * through the input connection it gives.
 */
public interface InputTarget {
    InputConnection getInputConnection();
}
