/*
 * Declares JNI bindings for a native set of dictionaries. createDictionaries returns a long
 * handle, and switchLanguage acts on that handle. The two getSuggestions variants fill arrays
 * supplied by the caller with candidate code points, scores, indices and types. The static block
 * loads the native library when the class initializes.
 */
package com.android.inputmethod.latin;

class DictionaryFacilitatorNative {

    static native long createDictionaries(final String locale,
            final String mainDictPath, final String mainDictPathString, final int[] indexOfDictTypesToCreate);

    static native void switchLanguage(long dictionaries, String language, int[] createFlags);

    /**
     * Takes per-dictionary proximity and traverse-session handles plus mildWeights, with
     * dictionaryCount alongside them; results come back only through the out arrays, since the
     * method returns void.
     */
    static native void getSuggestions(
            int dictionaryCount,
            long[] proximityInfoPointers,
            byte[] mildWeights,
            long[] dicTraverseSessions,
            String separators,
            long timeStampMs,
            int[] xCoordinates,
            int[] yCoordinates,
            int[] times,
            int[] pointerIds,
            int[] inputCodePoints,
            int inputSize,
            int[] outCodePoints,
            int[][] outLanguages,
            boolean[] outInputScores,
            int[] outScore,
            int[] outIndices,
            int[] outTypes,
            int[] outAutoCommitFirstWordConfidence,
            int[] outProximityInfos,
            int[] outTraverseSession,
            float[] languageWeight,
            boolean[] mButtons
            );

    /**
     * Unlike getSuggestions, this takes one combined handle of the kind createDictionaries
     * returns, in place of the per-dictionary arrays.
     */
    static native void getSuggestions2(
            long dictionaries,
            int callerTag,
            long timeStampMs,
            int[] xCoordinates,
            int[] yCoordinates,
            int[] times,
            int[] pointerIds,
            int[] inputCodePoints,
            int inputSize,
            int[] outCodePoints,
            int[][] outLanguages,
            boolean[] outInputScores,
            int[] outScore,
            int[] outIndices,
            int[] outTypes,
            int[] outAutoCommitFirstWordConfidence,
            int[] outProximityInfos,
            int[] outTraverseSession,
            float[] languageWeight,
            boolean[] mButtons
    );

    static {
        NativeLibraryLoader.loadLibrary();
    }


}
