package keyboard;

/**
 * KeyboardSession's name for the keyboard window state: app.keyboard3.KeyboardWindowState extends
 * it, so the state the input handler hands over (component.getWindowState()) is what the typing
 * path reads through these members.
 */
public abstract class KeyboardContext
{
    /** The window's text.lang.PunctuationRules (the first form's rules). */
    public Object punctuation;
    /** The typing settings the session casts to its KeyboardSettings (auto space, hyphen, delete mode). */
    public Object settings;
    /** Auto-correction is on for this window. */
    public boolean autoCorrectEnabled;

    /** Suggestions show in this window (the field allows them and they are on). */
    public abstract boolean isSuggestionsEnabled();

    /** The symbol is usually followed by a space, so a weak space before it swaps behind it. */
    public abstract boolean swapsWithSpace(int codePoint);
}
