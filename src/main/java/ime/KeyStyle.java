package ime;

/**
 * What a keyboard view draws its keys with (typeface style, text sizes, colors, hint placement), as
 * KeyTopVisualsView copies it: the keyboard's base set (updateMetrics), and a copy per key that has
 * its own visual attributes (applyStyle). A Key picks a size (getBackground) and a color
 * (getTextSize) among them by its flags.
 */
public class KeyStyle
{
    public int typeface;
    public int letterSize;
    public int labelSize;
    public int largeLetterSize;
    public int largeLabelSize;
    public int hintLetterSize;
    public int hintLabelSize;
    public int popupHintSize;
    public int previewTextSize;
    public int textInactiveColor;
    public int textColor;
    public int textShadowColor;
    public int functionalTextColor;
    public int hintLetterColor;
    public int popupHintColor;
    public int hintLabelColor;
    public int previewTextColor;
    public float hintVerticalAdjustment;
    public float labelOffsetRatio;
    public float popupHintOffsetRatio;

    /** The keyboard's base set, for keys of the given usable width. */
    public void updateMetrics(int width, KeyStyle2 attrs)
    {
        applyStyle(width, attrs);
    }

    /**
     * Takes the attributes that are set (a size wins over its ratio; a ratio is of the key width;
     * unset values are negative, colors and adjustments unset at 0) and keeps the rest.
     */
    public void applyStyle(int width, KeyStyle2 attrs)
    {
        if (attrs == null) {
            return;
        }
        if (attrs.typefaceStyle >= 0) {
            typeface = attrs.typefaceStyle;
        }
        letterSize = attrs.letterSize >= 0 ? attrs.letterSize : size(width, attrs.letterRatio, letterSize);
        labelSize = size(width, attrs.labelRatio, labelSize);
        largeLetterSize = size(width, attrs.largeLetterRatio, largeLetterSize);
        hintLetterSize = size(width, attrs.hintLetterRatio, hintLetterSize);
        hintLabelSize = size(width, attrs.hintLabelRatio, hintLabelSize);
        popupHintSize = size(width, attrs.popupHintRatio, size(width, attrs.shiftedLetterHintRatio, popupHintSize));
        previewTextSize = size(width, attrs.previewTextRatio, previewTextSize);
        if (attrs.textColor != 0) {
            textColor = attrs.textColor;
        }
        if (attrs.hintLabelColor != 0) {
            hintLabelColor = attrs.hintLabelColor;
        }
        if (attrs.hintVerticalAdjustment != 0.0F) {
            hintVerticalAdjustment = attrs.hintVerticalAdjustment;
        }
        if (attrs.labelOffsetRatio != 0.0F) {
            labelOffsetRatio = attrs.labelOffsetRatio;
        }
        if (attrs.popupHintOffsetRatio != 0.0F) {
            popupHintOffsetRatio = attrs.popupHintOffsetRatio;
        }
    }

    private static int size(int width, float ratio, int current)
    {
        return ratio >= 0.0F ? (int) (width * ratio) : current;
    }
}
