/*
 * Six auth actions with NONE first; ordinals follow declaration order.
 */
package passport.auth;

public enum AuthAction {
    NONE,
    LOGIN,
    RELOGIN,
    AUTOLOGIN,
    LOGOUT,
    ACCOUNT_SETTINGS;

    AuthAction() {
    }
}
