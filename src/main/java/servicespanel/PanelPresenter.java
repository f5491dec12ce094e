/*
 * Destroyable panel presenter type; it declares no members of its own.
 */
package servicespanel;

import app.lifecycle.Destroyable2;

public interface PanelPresenter extends Destroyable2 {
}
