/*
 * Manages a native n-gram distribution tracker through protobuf messages. openTracker returns a
 * TrackerHandle, and closeTracker and tryTakeTrackerState both take that same handle as their only
 * argument, so the handle is the sole state linking these calls.
 */
package ru.yandex.androidkeyboard.nativecode;

import com.google.protobuf.InvalidProtocolBufferException;

public final class NgramDistributionTracker {

    static {
        System.loadLibrary("jni_ykeyboard3");
    }

    private static native byte[] open(byte[] arguments);

    public static NativeProtos.TrackerHandle openTracker(NativeProtos.OpenTrackerArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = open(args);
        try {
            return NativeProtos.TrackerHandle.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    private static native void close(byte[] arguments);

    /**
     * Sends the serialized handle; nothing is returned.
     */
    public static void closeTracker(NativeProtos.TrackerHandle arguments) {
        close(arguments.toByteArray());
    }

    private static native byte[] tryTakeState(byte[] arguments);

    /**
     * Only the handle is sent; the reply is always parsed as a TrackerState, and a malformed reply
     * becomes an unchecked RuntimeException.
     */
    public static NativeProtos.TrackerState tryTakeTrackerState(NativeProtos.TrackerHandle arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = tryTakeState(args);
        try {
            return NativeProtos.TrackerState.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

}
