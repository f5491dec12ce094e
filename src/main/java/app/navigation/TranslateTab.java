/*
 * Field-less navigation state, reached through the shared INSTANCE.
 */
package app.navigation;

import app.navigation.state.NavigationState;

public final class TranslateTab extends NavigationState {

	public static final TranslateTab INSTANCE = new TranslateTab();
}
