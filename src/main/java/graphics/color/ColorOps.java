/*
 * Declares integer colour operations, from lightening and mixing to alpha scaling and grayscale
 * conversion, along with palette queries such as defaultColor, colorCount and paletteSize.
 * Implementations supply every abstract method. The three defaults at the end only forward to
 * other members.
 */
package graphics.color;

public interface ColorOps {

    int defaultColor();
    int colorCount();

    int lighten(int color);

    int darken(int color);

    int saturate(int color);

    int desaturate(int color);

    int complementary(int color);

    int mixColors(int t1, int t2);

    int shadeOf(int color);

    int hueOf(int color);

    int brightnessOf(int color);

    int compareColors(int t1, int t2, boolean floor);

    int blendColors(int t1, int t2);

    int fadeColor(int color, float alpha);

    int overlayColors(int t1, int t2);

    int paletteSize();

    int pureColor(int color);

    int keyColor(int color);

    int valueOf(int color);

    int scaleAlpha(int color, float factor);

    int toOpaque(int color);

    int toGrayscale(int color);

    int invertColor(int color);

    int contrastOf(int color);

    int monochrome(int color);

    int tint(int color, float floor);

    int justTint(int color);

    int unsetColor(int color);

    int weightedMix(int t1, int t2);

    int differenceOf(int t1, int t2);

    int quantizeColor(int color, float ceil);

    int transitionColor(int t1, int t2, boolean floor);

    int zeroOut(int color);

    /** ImeController's names for three of the slots above. */
    default int paletteSize(int color) { return complementary(color); }

    /**
     * greenOf returns whatever toGrayscale returns for the same colour.
     */
    default int greenOf(int color) { return toGrayscale(color); }

    /**
     * fallbackColor forwards to the no-argument paletteSize; the paletteSize(int) overload above
     * forwards to complementary instead.
     */
    default int fallbackColor() { return paletteSize(); }
}
