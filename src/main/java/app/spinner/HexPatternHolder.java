/*
 * Matches the whole text as zero to six hex digits in either case, so the empty string matches as
 * well.
 */
package app.spinner;

public abstract class HexPatternHolder {
    public static final kotlin.text.Regex hexPattern = new kotlin.text.Regex("^[a-fA-F0-9]{0,6}$");
}
