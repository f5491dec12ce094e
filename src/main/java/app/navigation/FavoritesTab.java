/*
 * Navigation state with no fields, shared through the static INSTANCE.
 */
package app.navigation;

import app.navigation.state.NavigationState;

public final class FavoritesTab extends NavigationState {

	public static final FavoritesTab INSTANCE = new FavoritesTab();
}
