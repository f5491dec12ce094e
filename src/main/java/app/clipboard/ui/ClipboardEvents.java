/*
 * Type for the table view's presenter that adds nothing to Dismissible; code here casts it to
 * ClipboardPresenter2.
 */
package app.clipboard.ui;

import app.lifecycle.Dismissible;

public interface ClipboardEvents extends Dismissible {}
