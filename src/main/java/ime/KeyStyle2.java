package ime;

import android.util.SparseIntArray;

/**
 * A key's own visual attributes, as its XML gives them: typeface style, text sizes (in pixels, or
 * as ratios of the key height, -1 when not given), colours (0 when not given) and offsets.
 */
public final class KeyStyle2
{
    /**
     * Index in the key attribute set (KeyboardBuilder.KEY_ATTRS) to the place of the value in
     * the constructor's argument list.
     */
    public static final SparseIntArray attributeIds = new SparseIntArray();

    static
    {
        int[] keyAttrIndices = {6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21};

        for (int i = 0; i < keyAttrIndices.length; i++)
        {
            attributeIds.put(keyAttrIndices[i], i);
        }
    }

    public final int typefaceStyle;
    public final float letterRatio;
    public final int letterSize;
    public final float labelRatio;
    public final int textColor;
    public final float largeLetterRatio;
    public final int hintLabelColor;
    public final float hintLetterRatio;
    public final float hintLabelRatio;
    public final float shiftedLetterHintRatio;
    public final float previewTextRatio;
    public final float popupHintRatio;
    public final float hintVerticalAdjustment;
    public final float labelOffsetRatio;
    public final float popupHintOffsetRatio;

    /**
     * The theme's key metrics (KeyView.applyKeyboardStyle writes them from the theme's buttons, in
     * pixels): key padding, label and hint padding, corner radii, stroke and shadow.
     */
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public int textPaddingStart;
    public int textPaddingEnd;
    public int hintPaddingStart;
    public int hintPaddingEnd;
    public int hintPaddingTop;
    public int cornerRadiusX;
    public int cornerRadiusY;
    public int strokeWidth;
    public int shadowRadius;

    /**
     * Label colours by key kind, as KeyTopVisualsView picks them: pressed icon / pressed text,
     * functional keys, alternative and sub labels, plain labels. They start from the key's own text
     * and hint colours.
     */
    public int activeIconColor;
    public int activeTextColor;
    public int specialTextColor;
    public int altTextColor;
    public int subTextColor;
    public int labelColor;

    public KeyStyle2(final int typefaceStyle, final float letterRatio, final int letterSize, final float labelRatio,
                     final int textColor, final float largeLetterRatio, final int hintLabelColor,
                     final float hintLetterRatio, final float hintLabelRatio, final float shiftedLetterHintRatio,
                     final float previewTextRatio, final float popupHintRatio, final float hintVerticalAdjustment,
                     final float labelOffsetRatio, final float popupHintOffsetRatio)
    {
        this.typefaceStyle = typefaceStyle;
        this.letterRatio = letterRatio;
        this.letterSize = letterSize;
        this.labelRatio = labelRatio;
        this.textColor = textColor;
        this.largeLetterRatio = largeLetterRatio;
        this.hintLabelColor = hintLabelColor;
        this.hintLetterRatio = hintLetterRatio;
        this.hintLabelRatio = hintLabelRatio;
        this.shiftedLetterHintRatio = shiftedLetterHintRatio;
        this.previewTextRatio = previewTextRatio;
        this.popupHintRatio = popupHintRatio;
        this.hintVerticalAdjustment = hintVerticalAdjustment;
        this.labelOffsetRatio = labelOffsetRatio;
        this.popupHintOffsetRatio = popupHintOffsetRatio;
        this.activeIconColor = textColor;
        this.activeTextColor = textColor;
        this.specialTextColor = textColor;
        this.labelColor = textColor;
        this.altTextColor = hintLabelColor;
        this.subTextColor = hintLabelColor;
    }
}
