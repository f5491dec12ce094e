/*
 * Creates, queries and releases native proximity data through protobuf messages.
 * createProximityInfo returns a ProximityInfoHandle that releaseProximityInfo takes back. The two
 * hit-key detectors differ only in their argument message, one also carrying dictionary input, and
 * both parse the native reply into the same HitKeyResult type.
 */
package ru.yandex.androidkeyboard.nativecode;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProximityInfo {

    static {
        System.loadLibrary("jni_ykeyboard3");
    }

    private static native byte[] create(byte[] arguments);

    public static NativeProtos.ProximityInfoHandle createProximityInfo(NativeProtos.CreateProximityInfoArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = create(args);
        try {
            return NativeProtos.ProximityInfoHandle.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    private static native void release(byte[] arguments);

    /**
     * Pairs with createProximityInfo: it sends back the handle that create returned, and has no
     * reply.
     */
    public static void releaseProximityInfo(NativeProtos.ProximityInfoHandle arguments) {
        release(arguments.toByteArray());
    }

    private static native byte[] detectHitKey(byte[] arguments);

    public static NativeProtos.HitKeyResult detectHitKey2(NativeProtos.DetectHitKeyArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = detectHitKey(args);
        try {
            return NativeProtos.HitKeyResult.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    private static native byte[] detectHitKeyWithDictionary(byte[] arguments);

    /**
     * Same reply type as detectHitKey2, so callers can handle both results identically.
     */
    public static NativeProtos.HitKeyResult detectHitKeyWithDictionary2(NativeProtos.DetectHitKeyWithDictionaryArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = detectHitKeyWithDictionary(args);
        try {
            return NativeProtos.HitKeyResult.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

}
