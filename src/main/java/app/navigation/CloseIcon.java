package app.navigation;

/** Icon shown on the navigation view's close button. */
public enum CloseIcon {
	/**
	 * Chosen when the emitted flag is false.
	 */
	CROSS,
	BACK_ARROW
}
