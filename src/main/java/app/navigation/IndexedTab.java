package app.navigation;

import app.navigation.state.NavigationState;

/** Navigation state carrying a tab index. */
public final class IndexedTab extends NavigationState {
	
    public final int tabIndex;

	/**
	 * Any int is stored unchecked, including negative values.
	 */
	public IndexedTab(int tabIndex) {
		this.tabIndex = tabIndex;
	}
}
