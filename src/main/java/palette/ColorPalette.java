package palette;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The colours of a background image that the style editor fits a style to (StyleViewModel.applyThemeColors,
 * after an image was picked): the image's dominant colour and its lighter, darker and most saturated
 * variants, found by sampling the bitmap. Each getter takes the colour the style has now and answers the
 * image's colour for that role, or the given colour when the image has no opaque pixels.
 */
public final class ColorPalette {
    /** The image's average opaque colour, or null when it has none. */
    public final Integer dominant;
    /** The most saturated sampled colour, or null. */
    public final Integer vibrant;

    public ColorPalette(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stepX = Math.max(1, width / 32);
        int stepY = Math.max(1, height / 32);
        long red = 0;
        long green = 0;
        long blue = 0;
        int count = 0;
        Integer best = null;
        float bestSaturation = -1f;
        float[] hsv = new float[3];
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
                Color.colorToHSV(pixel, hsv);
                if (hsv[1] * hsv[2] > bestSaturation) {
                    bestSaturation = hsv[1] * hsv[2];
                    best = pixel | 0xFF000000;
                }
            }
        }
        dominant = count == 0 ? null : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
        vibrant = best;
    }

    private static int withValue(int color, float value) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(hsv);
    }

    /** The colour for text and icons over the image: a light shade of its dominant colour. */
    public int foregroundFor(int color) {
        return dominant == null ? color : withValue(dominant, 0.95f);
    }

    /** The colour for the keyboard's background under the image: the dominant colour itself. */
    public int backgroundFor(int color) {
        return dominant == null ? color : dominant;
    }

    /** A dark, muted shade of the dominant colour (key backgrounds). */
    public int dimmed(int color) {
        return dominant == null ? color : withValue(dominant, 0.3f);
    }

    /** The accent: the image's most saturated colour. */
    public int tinted(int color) {
        return vibrant == null ? color : vibrant;
    }
}
