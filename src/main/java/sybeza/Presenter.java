/*
 * Marker type for presenters; it only adds Destroyable2's destroy contract.
 */
package sybeza;

import app.lifecycle.Destroyable2;

public interface Presenter extends Destroyable2 {
}
