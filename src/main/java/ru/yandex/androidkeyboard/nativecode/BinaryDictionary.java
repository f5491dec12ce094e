/*
 * Wraps the native dictionary library behind protobuf messages. Each public method serializes its
 * argument message to bytes, passes them to a private native method of the same stem, and, where
 * the native side returns bytes, parses them into the matching reply message. No Java-side state
 * is kept: a dictionary is identified across calls only by the DictionaryHandle message that
 * openDictionary returns and that closeDictionary, clearPersonalDictionary and
 * getDictionaryHeader2 send back.
 */
package ru.yandex.androidkeyboard.nativecode;

import com.google.protobuf.InvalidProtocolBufferException;

public final class BinaryDictionary {

    static {
        // Runs once, when the class is first initialized; if the library cannot load, class
        // initialization fails and every method here becomes unusable.
        System.loadLibrary("jni_ykeyboard3");
    }

    private static native byte[] open(byte[] arguments);

    /**
     * The returned handle is the only reference to the opened dictionary, so callers must keep it
     * to query, clear or close that dictionary later.
     */
    public static NativeProtos.DictionaryHandle openDictionary(NativeProtos.OpenDictionaryArguments openDictionaryArguments) {
        byte[] args = openDictionaryArguments.toByteArray();
        byte[] result = open(args);
        try {
            return NativeProtos.DictionaryHandle.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException is checked, so wrapping it lets a malformed native
            // reply reach the caller unchecked, and the public signature needs no throws clause;
            // every parsing wrapper in this class follows the same pattern.
            throw new RuntimeException(e);
        }
    }

    private static native void close(byte[] arguments);

    /**
     * Sends the whole serialized handle; nothing comes back, so there is no reply to parse or fail
     * on.
     */
    public static void closeDictionary(NativeProtos.DictionaryHandle dictionary) {
        close(dictionary.toByteArray());
    }

    private static native void addPersonalNGramCount(byte[] arguments);

    /**
     * One-way call: the counts travel in the argument message and no result is returned.
     */
    public static void recordPersonalNGramCount(NativeProtos.PersonalNGramCountArguments arguments) {
        addPersonalNGramCount(arguments.toByteArray());
    }

    private static native void cleanPersonalDictionary(byte[] arguments);

    /**
     * Takes the same handle as closeDictionary, not a separate arguments message.
     */
    public static void clearPersonalDictionary(NativeProtos.DictionaryHandle dictionary) {
        cleanPersonalDictionary(dictionary.toByteArray());
    }

    private static native byte[] getPersonalDictionaryStats(byte[] arguments);

    /**
     * Unlike clearPersonalDictionary, this takes a dedicated arguments message rather than the
     * bare handle.
     */
    public static NativeProtos.PersonalDictionaryStats getPersonalDictionaryStats2(NativeProtos.PersonalDictionaryStatsArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = getPersonalDictionaryStats(args);
        try {
            return NativeProtos.PersonalDictionaryStats.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    private static native byte[] savePersonalDictionary(byte[] arguments);

    public static NativeProtos.SavePersonalDictionaryResult savePersonalDictionary2(NativeProtos.SavePersonalDictionaryArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = savePersonalDictionary(args);
        try {
            return NativeProtos.SavePersonalDictionaryResult.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    private static native byte[] prunePersonalDictionary(byte[] arguments);

    public static NativeProtos.PrunePersonalDictionaryResult prunePersonalDictionary2(NativeProtos.PrunePersonalDictionaryArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = prunePersonalDictionary(args);
        try {
            return NativeProtos.PrunePersonalDictionaryResult.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    private static native byte[] getDictionaryHeader(byte[] arguments);

    /**
     * The header is requested with the serialized handle alone, the same bytes closeDictionary
     * sends.
     */
    public static NativeProtos.DictionaryHeader getDictionaryHeader2(NativeProtos.DictionaryHandle dictionary) {
        byte[] args = dictionary.toByteArray();
        byte[] result = getDictionaryHeader(args);
        try {
            return NativeProtos.DictionaryHeader.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    private static native byte[] checkWord(byte[] arguments);

    public static NativeProtos.CheckWordResult checkWord2(NativeProtos.CheckWordArguments arguments) {
        byte[] args = arguments.toByteArray();
        byte[] result = checkWord(args);
        try {
            return NativeProtos.CheckWordResult.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

}
