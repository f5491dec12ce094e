/*
 * Success result for one SCT, meant to be shared through INSTANCE; toString gives the fixed text.
 */
package app.sct;

public final class ValidSct extends SctResult {
    public static final ValidSct INSTANCE = new ValidSct();

    @Override
    public final String toString() {
        return "Valid SCT";
    }
}
