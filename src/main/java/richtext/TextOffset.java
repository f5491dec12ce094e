package richtext;

/**
 * A text range (start, end) packed into one long as Compose's TextRange packs it: start in the
 * high 32 bits, end in the low 32 bits (PaintUtils.packRange). Boxed where a nullable range is
 * needed (a composition that may be absent).
 */
public final class TextOffset {
    public final long packedValue;

    public TextOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }

    public static int getMin(long packed) {
        return Math.min(getStart(packed), getEnd(packed));
    }

    public static int getMax(long packed) {
        return Math.max(getStart(packed), getEnd(packed));
    }

    /** Whether the range runs backwards (start after end), so it gives no forward order to keep. */
    public static boolean isUnspecified(long packed) {
        return getStart(packed) > getEnd(packed);
    }

    public static String describe(long packed) {
        return "TextRange(" + getStart(packed) + ", " + getEnd(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextOffset && ((TextOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return describe(packedValue);
    }
}
