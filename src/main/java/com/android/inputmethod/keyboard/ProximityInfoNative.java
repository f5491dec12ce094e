/*
 * Declares JNI bindings that build a native proximity object from keyboard key geometry and
 * sweet-spot arrays, and later free it by its long handle.
 */
package com.android.inputmethod.keyboard;

import com.android.inputmethod.latin.NativeLibraryLoader;

class ProximityInfoNative {
    // Returns a native ProximityInfo instance with the parameters.
    static native long setProximityInfo(
            final String localeStr, final int maxProximityCharsSize, final int cellWidth,
            final int cellHeight, final int mostCommonKeyWidth, final int mostCommonKeyHeight,
            final int keyboardMinWidth, final int[] proximityChars,
            final int keyCount, final int[] keyXCoordinates, final int[] keyYCoordinates,
            final int[] keyWidths, final int[] keyHeights, final int[] keyCharCodes,
            final float[] sweetSpotCenterXs, final float[] sweetSpotCenterYs,
            final float[] sweetSpotRadii);

    /**
     * Takes a long handle of the kind setProximityInfo returns.
     */
    static native void releaseProximityInfo(long proximityInfo);

    static {
        // Runs once when the class initializes, so the library is loaded before the first native
        // call here.
        NativeLibraryLoader.loadLibrary();
    }
}
