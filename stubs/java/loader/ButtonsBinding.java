// Stand-in: the speech kit's native library loader (not in the tree); loads the stand-in speech kit JNI library.
package loader;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the speech kit's native library loader, which cannot be had: loadLibrary loads the
 * stand-in speech kit JNI library (stubs/speechkit, built into libYandexSpeechKitJni.so) with
 * System.loadLibrary; log writes a formatted loader line.
 */
public final class ButtonsBinding {
    private static final String TAG = "SpeechKitLoader";
    private static final String LIBRARY = "YandexSpeechKitJni";

    private final int flags;

    public ButtonsBinding(int flags) {
        this.flags = flags;
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public void loadLibrary(Context context) {
        System.loadLibrary(LIBRARY);
        log("Loaded %s (flags %d)", LIBRARY, flags);
    }
}
