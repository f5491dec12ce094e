/*
 * The two icons the close button can show, picked by CloseIconJob.
 */
package app.navigation.state;

public enum CloseIcon {
    CROSS,
    KEYBOARD
}
