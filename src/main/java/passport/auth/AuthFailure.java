/*
 * Two values only, NONE and ERROR_NO_INTERNET, with ordinals 0 and 1.
 */
package passport.auth;

public enum AuthFailure {
    NONE,
    ERROR_NO_INTERNET;

    AuthFailure() {
    }
}
