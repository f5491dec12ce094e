/*
 * Navigation state without fields, exposed as the shared INSTANCE.
 */
package app.navigation;

import app.navigation.state.NavigationState;

public final class SettingsTab extends NavigationState {

	public static final SettingsTab INSTANCE = new SettingsTab();
}
