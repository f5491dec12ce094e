/*
 * Declares JNI bindings for normalized scoring and edit distance between code point arrays.
 */
package com.android.inputmethod.latin.utils;

import com.android.inputmethod.latin.NativeLibraryLoader;

class BinaryDictionaryUtilsNative {
    static native float calcNormalizedScore(
            int[] before, int[] after, int score);
    static native int editDistance(
            int[] before, int[] after);

    static {
        NativeLibraryLoader.loadLibrary();
    }
}
