package palette;

/** Two colours mixed half and half, channel by channel (the style builder's blended slot). */
public final class ColorBlend {
    private ColorBlend() {
    }

    /** The mean of a and b in each of alpha, red, green and blue. */
    public static int blendChannels(int a, int b) {
        int alpha = (((a >>> 24) & 0xFF) + ((b >>> 24) & 0xFF)) / 2;
        int red = (((a >> 16) & 0xFF) + ((b >> 16) & 0xFF)) / 2;
        int green = (((a >> 8) & 0xFF) + ((b >> 8) & 0xFF)) / 2;
        int blue = ((a & 0xFF) + (b & 0xFF)) / 2;
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
