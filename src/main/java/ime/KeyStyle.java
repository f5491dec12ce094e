package ime;

/**
 * The text sizes, backgrounds and typeface style that a keyboard view draws its keys with; a Key
 * picks among them by its type and flags.
 */
public class KeyStyle
{
    public int defaultTextSize;
    public int largeTextSize;
    public int hintedTextSize;
    public int stickyTextSize;
    public int emptyKeyTextSize;
    public int letterBackground;
    public int shiftedLetterBackground;
    public int largeLetterBackground;
    public int labelBackground;
    public int smallLabelBackground;
    public int typefaceStyle;
}
