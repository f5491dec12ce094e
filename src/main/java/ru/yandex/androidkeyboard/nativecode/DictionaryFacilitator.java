/*
 * Runs suggestion and emoji lookups in the native library. Each call serializes its arguments
 * message, invokes the native method and parses the reply, and keeps no state between calls, so
 * everything a lookup needs must travel inside its arguments message.
 */
package ru.yandex.androidkeyboard.nativecode;

import com.google.protobuf.InvalidProtocolBufferException;

public final class DictionaryFacilitator {

    static {
        System.loadLibrary("jni_ykeyboard3");
    }

    private static native byte[] getSuggestions(byte[] arguments);

    public static NativeProtos.SuggestionsResult getSuggestions2(NativeProtos.SuggestionsArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = getSuggestions(args);
        try {
            return NativeProtos.SuggestionsResult.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            // A reply that is not a valid message surfaces as an unchecked RuntimeException
            // wrapping the parse error.
            throw new RuntimeException(e);
        }
    }

    private static native byte[] getEmojis(byte[] arguments);

    public static NativeProtos.EmojisResult getEmojis2(NativeProtos.EmojisArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = getEmojis(args);
        try {
            return NativeProtos.EmojisResult.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

}
