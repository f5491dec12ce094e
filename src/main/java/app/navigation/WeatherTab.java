/*
 * Navigation state with no fields, exposed as the shared INSTANCE.
 */
package app.navigation;

import app.navigation.state.NavigationState;

public final class WeatherTab extends NavigationState {

	public static final WeatherTab INSTANCE = new WeatherTab();
}
