/*
 * Marker type for a page of the gym flow; UiState.page holds one, and GymViewModel branches on its
 * concrete class.
 */
package app.auth.ui;

public interface GymState {
}
