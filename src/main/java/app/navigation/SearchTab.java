/*
 * Navigation state with no fields, available as the shared INSTANCE.
 */
package app.navigation;

import app.navigation.state.NavigationState;

public final class SearchTab extends NavigationState {

	public static final SearchTab INSTANCE = new SearchTab();
}
