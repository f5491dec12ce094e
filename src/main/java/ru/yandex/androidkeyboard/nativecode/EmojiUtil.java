/*
 * Fetches an emoji group from the native library by serializing the arguments, calling native code
 * and parsing the returned bytes into an EmojiGroup, rethrowing parse failures unchecked.
 */
package ru.yandex.androidkeyboard.nativecode;

import com.google.protobuf.InvalidProtocolBufferException;

public final class EmojiUtil {

    static {
        System.loadLibrary("jni_ykeyboard3");
    }

    private static native byte[] getEmojiGroup(byte[] arguments);

    public static NativeProtos.EmojiGroup getEmojiGroup2(NativeProtos.EmojiGroupArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = getEmojiGroup(args);
        try {
            return NativeProtos.EmojiGroup.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

}
