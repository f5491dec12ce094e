package com.google.protobuf;

/** protobuf's Internal under the shrunk name the code calls it by: b is EMPTY_BYTE_ARRAY. */
public final class D_2 {
    public static final byte[] b = Internal.EMPTY_BYTE_ARRAY;

    private D_2() {
    }
}
