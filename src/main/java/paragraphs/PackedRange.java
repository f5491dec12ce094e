package paragraphs;

/** A text range packed in one long: start in the high 32 bits, end in the low 32 bits. */
public final class PackedRange {
    private PackedRange() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }
}
