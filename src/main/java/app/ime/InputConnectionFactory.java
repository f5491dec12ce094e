/*
 * Wraps a given InputConnection in another one, with a boolean choice the implementation receives
 * on each call.
 */
package app.ime;

import android.view.inputmethod.InputConnection;

public interface InputConnectionFactory {
  InputConnection wrap(InputConnection wrapped, boolean needsExceptionWrapper);
}
