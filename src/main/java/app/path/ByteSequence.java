package app.path;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable run of bytes: the bytes of a Path2 (its pathString) and the separators and dot
 * segments that the path code compares against. Equality, hashing and ordering follow the bytes,
 * ordering byte by byte as unsigned values.
 */
public final class ByteSequence implements Comparable<ByteSequence> {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence encodeUtf8(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }

    /** substring with defaults: bit 1 of mask leaves begin at 0, bit 2 leaves end at the size. */
    public static ByteSequence substring(ByteSequence bytes, int begin, int end, int mask) {
        return bytes.substring((mask & 1) != 0 ? 0 : begin, (mask & 2) != 0 ? bytes.size() : end);
    }

    public int size() {
        return data.length;
    }

    public byte get(int index) {
        return data[index];
    }

    public ByteSequence substring(int begin, int end) {
        if (begin < 0 || end > data.length || begin > end) {
            throw new IndexOutOfBoundsException("begin " + begin + ", end " + end + ", size " + data.length);
        }
        if (begin == 0 && end == data.length) {
            return this;
        }
        return new ByteSequence(Arrays.copyOfRange(data, begin, end));
    }

    /** Whether byteCount bytes of other, from its start, stand at offset here. */
    public boolean rangeEquals(int offset, ByteSequence other, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    public int indexOf(ByteSequence other) {
        return indexOf(other.data, 0);
    }

    public int indexOf(byte[] other, int fromIndex) {
        for (int i = Math.max(fromIndex, 0); i <= data.length - other.length; i++) {
            if (regionIs(i, other)) {
                return i;
            }
        }
        return -1;
    }

    public int lastIndexOf(byte[] other) {
        for (int i = data.length - other.length; i >= 0; i--) {
            if (regionIs(i, other)) {
                return i;
            }
        }
        return -1;
    }

    private boolean regionIs(int offset, byte[] other) {
        for (int j = 0; j < other.length; j++) {
            if (data[offset + j] != other[j]) {
                return false;
            }
        }
        return true;
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    public String toUtf8() {
        return utf8();
    }

    @Override
    public int compareTo(ByteSequence other) {
        int n = Math.min(data.length, other.data.length);
        for (int i = 0; i < n; i++) {
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return utf8();
    }
}
