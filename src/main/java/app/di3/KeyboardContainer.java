/*
 * A type that is both Destroyable2 and Dismissible; PopupPanel implements it with close and
 * destroy.
 */
package app.di3;

import app.lifecycle.Destroyable2;
import app.lifecycle.Dismissible;

public interface KeyboardContainer extends Destroyable2, Dismissible {
}
