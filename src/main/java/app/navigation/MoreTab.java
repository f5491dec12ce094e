/*
 * Field-less navigation state, exposed as the single shared INSTANCE.
 */
package app.navigation;

import app.navigation.state.NavigationState;

public final class MoreTab extends NavigationState {

	public static final MoreTab INSTANCE = new MoreTab();
}
