/*
 * Marker interface for keyboard callbacks that adds nothing beyond Destroyable2.
 */
package app.keyboard.callbacks;

import app.lifecycle.Destroyable2;

public interface KeyboardCallback extends Destroyable2 {
}
