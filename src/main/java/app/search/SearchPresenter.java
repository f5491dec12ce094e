/*
 * Marker type for search presenters that adds no members of its own beyond Destroyable2.
 */
package app.search;

import app.lifecycle.Destroyable2;

public interface SearchPresenter extends Destroyable2 {
}
