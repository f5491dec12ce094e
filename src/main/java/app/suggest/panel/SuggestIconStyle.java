/*
 * Lists seven icon styles, with no fields or behaviour beyond the constants.
 */
package app.suggest.panel;

public enum SuggestIconStyle {
    DEFAULT,
    DEFAULT_UNFILLED,
    INCOGNITO,
    INCOGNITO_UNFILLED,
    CLOSE,
    BACK_ARROW,
    NEW_YEAR
}
