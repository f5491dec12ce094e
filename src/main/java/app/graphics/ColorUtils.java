/*
 * Colour maths on packed ARGB ints: HSL and XYZ conversion, alpha blending, relative luminance and
 * contrast ratio, plus a search for the lowest alpha that still meets a contrast target.
 * calculateContrast builds on compositeOver and calculateLuminance, and findMinAlphaForContrast
 * repeatedly calls calculateContrast on colours produced by withAlpha. The only shared state is a
 * per-thread scratch array that calculateLuminance overwrites on every call.
 */
package app.graphics;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Holds one three-element array per thread, created lazily in calculateLuminance and
     * overwritten with the X, Y and Z of the last colour measured on that thread. Because each
     * thread has its own array, concurrent callers never write into the same one.
     */
    public static final ThreadLocal xyzCache = new ThreadLocal();

    /**
     * hsl needs at least three slots and receives hue in degrees 0 to 360, then saturation and
     * lightness in 0 to 1. Example: red (255,0,0) gives max = r = 1, chroma 1, lightness 0.5,
     * channelDifference 0 and saturation 1, so the result is [0, 1, 0.5].
     */
    public static void rgbToHsl(int red, int green, int blue, float[] hsl) {
        float r = red / 255.0f;
        float g = green / 255.0f;
        float b = blue / 255.0f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float chroma = max - min;
        float lightness = (max + min) / 2.0f;
        float channelDifference;
        float saturation;
        // Grey input, with all channels equal, has no hue or saturation. This branch also avoids
        // dividing by a zero chroma.
        if (max == min) {
            channelDifference = 0.0f;
            saturation = 0.0f;
        } else {
            if (max == r) {
                // When red is the maximum, this value can be negative if b > g, and the wrap below
                // brings it into range. For (255,0,128): (0 - 0.502) gives -0.502, times 60 gives
                // -30.1, plus 360 gives 329.9.
                channelDifference = ((g - b) / chroma) % 6.0f;
            } else if (max == g) {
                channelDifference = ((b - r) / chroma) + 2.0f;
            } else {
                channelDifference = ((r - g) / chroma) + 4.0f;
            }
            // When max differs from min, lightness lies strictly between 0 and 1, so the
            // denominator is positive.
            saturation = chroma / (1.0f - Math.abs((lightness * 2.0f) - 1.0f));
        }
        float hueDegrees = (channelDifference * 60.0f) % 360.0f;
        if (hueDegrees < 0.0f) {
            hueDegrees += 360.0f;
        }
        // The clamps absorb floating-point drift, so results stay inside their stated ranges.
        hsl[0] = Math.max(0.0f, Math.min(hueDegrees, 360.0f));
        hsl[1] = Math.max(0.0f, Math.min(saturation, 1.0f));
        hsl[2] = Math.max(0.0f, Math.min(lightness, 1.0f));
    }

    /**
     * Expects X, Y and Z on a 0 to 100 scale. The matrix yields linear sRGB, which then passes
     * through the sRGB transfer curve: linear below 0.0031308 and the 1/2.4 power above. Each
     * channel is scaled to 0 to 255, and out-of-gamut values are clamped.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double linearRed = (((-0.4986d) * z) + (((-1.5372d) * y) + (3.2406d * x))) / 100.0d;
        double linearGreen = ((0.0415d * z) + ((1.8758d * y) + ((-0.9689d) * x))) / 100.0d;
        double linearBlue = ((1.057d * z) + (((-0.204d) * y) + (0.0557d * x))) / 100.0d;
        double gammaRed = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : linearRed * 12.92d;
        double gammaGreen = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : linearGreen * 12.92d;
        double gammaBlue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        int red = (int) Math.round(gammaRed * 255.0d);
        int green = (int) Math.round(gammaGreen * 255.0d);
        int blue = (int) Math.round(gammaBlue * 255.0d);
        return Color.rgb(Math.max(0, Math.min(red, 255)), Math.max(0, Math.min(green, 255)), Math.max(0, Math.min(blue, 255)));
    }

    /**
     * Linear interpolation of every channel, alpha included. foregroundAlpha 1 returns the
     * foreground, 0 returns the background and 0.5 the midpoint. Results are truncated, not
     * rounded.
     */
    public static int compositeColors(int foreground, float foregroundAlpha, int background) {
        float backgroundAlpha = 1.0f - foregroundAlpha;
        return Color.argb((int) ((Color.alpha(foreground) * foregroundAlpha) + (Color.alpha(background) * backgroundAlpha)), (int) ((Color.red(foreground) * foregroundAlpha) + (Color.red(background) * backgroundAlpha)), (int) ((Color.green(foreground) * foregroundAlpha) + (Color.green(background) * backgroundAlpha)), (int) ((Color.blue(foreground) * foregroundAlpha) + (backgroundAlpha * Color.blue(background))));
    }

    /**
     * Returns the ratio of the two luminances, each offset by 0.05, with the larger over the
     * smaller. It runs from 1 for equal colours to 21 for black on white (1.05 / 0.05). A
     * translucent foreground is first blended over the opaque background.
     */
    public static double calculateContrast(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
        }
        int foregroundBlended = Color.alpha(foreground) < 255 ? compositeOver(foreground, background) : foreground;
        double foregroundLuminance = calculateLuminance(foregroundBlended) + 0.05d;
        double backgroundLuminance = calculateLuminance(background) + 0.05d;
        return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance);
    }

    /**
     * Linearises each sRGB channel, fills the scratch array with XYZ on a 0 to 100 scale, and
     * returns Y scaled back to 0 to 1. White gives 1.0 and black gives 0.0.
     */
    public static double calculateLuminance(int color) {
        ThreadLocal threadLocal = xyzCache;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // The array created above always has length 3, so this only trips if some other code
        // stored a different array in the shared ThreadLocal.
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double rNorm = r / 255.0d;
        if (rNorm < 0.04045d) {
            rNorm /= 12.92d;
        } else {
            rNorm = Math.pow((rNorm + 0.055d) / 1.055d, 2.4d);
        }
        double gNorm = g / 255.0d;
        if (gNorm < 0.04045d) {
            gNorm /= 12.92d;
        } else {
            gNorm = Math.pow((gNorm + 0.055d) / 1.055d, 2.4d);
        }
        double bNorm = b / 255.0d;
        if (bNorm < 0.04045d) {
            bNorm /= 12.92d;
        } else {
            bNorm = Math.pow((bNorm + 0.055d) / 1.055d, 2.4d);
        }
        xyz[0] = ((0.1805d * bNorm) + ((0.3576d * gNorm) + (0.4124d * rNorm))) * 100.0d;
        double y = 100.0d * ((0.0722d * bNorm) + ((0.7152d * gNorm) + (0.2126d * rNorm)));
        xyz[1] = y;
        xyz[2] = 100.0d * ((0.9505d * bNorm) + ((0.1192d * gNorm) + (0.0193d * rNorm)));
        return y / 100.0d;
    }

    /**
     * Returns -1 when even the fully opaque foreground misses the target. Otherwise it runs a
     * binary search on alpha in which high only ever moves to a value that passes. Integer halving
     * closes the 255-wide range in eight steps, within the cap of eleven iterations.
     */
    public static int findMinAlphaForContrast(int foreground, float minimumContrast, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
        }
        if (calculateContrast(withAlpha(foreground, 255), background) < minimumContrast) {
            return -1;
        }
        int low = 0;
        int high = 255;
        for (int iteration = 0; iteration <= 10 && high - low > 1; iteration++) {
            int testAlpha = (low + high) / 2;
            if (calculateContrast(withAlpha(foreground, testAlpha), background) < minimumContrast) {
                low = testAlpha;
            } else {
                high = testAlpha;
            }
        }
        return high;
    }

    public static int compositeOver(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Over-operator alpha in 0 to 255 integer form: one minus the product of both
        // transparencies. An opaque foreground gives 255, and two alphas of 128 give 255 -
        // 127*127/255 = 192.
        int combinedAlpha = (255 - (((255 - backgroundAlpha) * (255 - foregroundAlpha)) / 255)) | 0;
        return Color.argb(combinedAlpha, compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, combinedAlpha), compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, combinedAlpha), compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, combinedAlpha));
    }

    /**
     * Returns 0 for a fully transparent result, which avoids dividing by zero. Otherwise the
     * foreground is weighted by its own alpha and the background by its alpha times what the
     * foreground leaves. The sum is divided by the combined alpha to un-premultiply.
     */
    public static int compositeChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int combinedAlpha) {
        if (combinedAlpha == 0) {
            return 0;
        }
        return (((foreground * 255) * foregroundAlpha) + (((255 - foregroundAlpha) * background) * backgroundAlpha)) / (255 * combinedAlpha);
    }

    /**
     * Keeps the RGB bits (mask 0xFFFFFF) and replaces the top byte. An alpha outside 0 to 255
     * throws rather than spilling into the colour bits.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 16777215) | (alpha << 24);
    }

    /** The ARGB int of a packed Compose colour (converted to sRGB first where it is in another space). */
    public static int toArgb(long color) {
        return graphics.ColorUtils.toArgb(color);
    }
}
