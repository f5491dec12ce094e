/*
 * Sends an input-model update to the native library as serialized bytes, expecting no reply.
 */
package ru.yandex.androidkeyboard.nativecode;

public final class InputModel {

    static {
        System.loadLibrary("jni_ykeyboard3");
    }

    private static native void update(byte[] arguments);

    public static void updateInputModel(NativeProtos.InputModelUpdate arguments) {
        update(arguments.toByteArray());
    }

}
