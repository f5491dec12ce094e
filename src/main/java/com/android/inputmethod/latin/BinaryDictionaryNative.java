package com.android.inputmethod.latin;

import java.util.ArrayList;

class BinaryDictionaryNative {

    /**
     * The returned long is the dictionary handle that every other method here takes as nativeData.
     * Pass it to close when done.
     */
    static native long createOnMemory(final long dictionarySize, final String locale,
            final String[] attributeKeyStringArray,
            final String[] attributeValueStringArray);

    static native int getProbability(final long nativeData, final int[] word);

    static native int getMaxProbabilityOfExactMatches(final long nativeData, final int[] inputCodes);

    static native int getNextWord(final long nativeData, final int token,
                                  final int[] outCodePoints, final boolean[] outIsBeginningOfSentence);

    /**
     * Flush the dictionary to a file.
     * @param nativeData the address of the dictionary
     * @param filePath the path of the new file to save this dictionary to
     * @return true in case of success, false in case of failure.
     */
    static native boolean flush(final long nativeData, final String filePath);
    /**
     * Flush the dictionary to a file, with garbage collection.
     * @param nativeData the address of the dictionary
     * @param filePath the path of the new file to save this dictionary to
     * @return true in case of success, false in case of failure.
     */
    static native boolean flushWithGC(final long nativeData, final String filePath);
    /**
     * Tests whether the dictionary should run garbage collection.
     *
     * @return true if this dictionary needs to be garbage collected.
     */
    static native boolean needsToRunGC(final long nativeData, final boolean ignoreIfGCIsPending);
    /**
     * Closes the dictionary.
     */
    static native void close(final long nativeData);
    /**
     * Returns dictionary information.
     */
    static native String dumpPersonalDictInfo(long nativeData);

    static native int getFormatVersion(final long nativeData);

    /**
     * Java passes references by value, so native code can report only by writing into the arrays
     * and lists the caller allocates.
     */
    static native void getHeaderInfo(final long nativeData, final int[] outHeaderSize,
                                     final int[] outFormatVersion,
                                     final ArrayList<int[]> outAttributeKeys, final ArrayList<int[]> outAttributeValues);

    /**
     * Outputs come back through the caller's arrays and lists, so the caller must allocate them
     * before the call.
     */
    static native void getWordProperty(final long nativeData, final int[] word,
                                       final boolean isBeginningOfSentence, final int[] outCodePoints, final boolean[] outFlags,
                                       final int[] outProbability, final ArrayList<int[]> outBigramTargets,
                                       final ArrayList<int[]> outBigramProbabilities,
                                       final ArrayList<int[]> outShortcutTargets,
                                       final ArrayList<Integer> outBigramTimestamps);

    static native boolean addUnigramEntry(final long nativeData, final int[] word,
                                          final int probability, final int[] shortcutTarget, final int shortcutProbability,
                                          final boolean isBeginningOfSentence,
                                          final boolean isNotAWord, final boolean isBlacklisted, final int timestamp);

    /**
     * The word, isBeginningOfSentence and probability arrays are passed side by side, so callers
     * keep them aligned by index.
     */
    static native boolean addNgramEntry(final long nativeData, final int[][] word,
                                        final boolean[] isBeginningOfSentence, final int[] probability, final int timestamp,
                                        final int level);

    static native void addPersonalNGramCount(final long nativeData, final int[] word,
                                             final int count, final int[][] words, final boolean[] isBeginningOfSentence, final int timestamp);

    static native void savePersonalDictionary(final long nativeData, final String path);

    /**
     * After close, nativeData must not be passed to any method here again.
     */
    static native void cleanPersonalDictionary(final long nativeData);

    static native boolean migrate(final long nativeData, final String path, long languageModelParam);

    static {
        // The library loads when the class initializes, so the native methods are bound before
        // their first call.
        NativeLibraryLoader.loadLibrary();
    }
}
