package com.google.protobuf;

/**
 * ByteString's static helpers under the shrunk name the code calls them by: f is checkRange
 * (start, end and size checked, the length returned), g is copyFrom(bytes, offset, length).
 */
public final class h_2 {
    private h_2() {
    }

    public static int f(int start, int end, int size) {
        return ByteString.checkRange(start, end, size);
    }

    public static ByteString g(byte[] bytes, int offset, int length) {
        return ByteString.copyFrom(bytes, offset, length);
    }
}
