/*
 * Thin static wrappers around platform calls: fixed flag values for PackageManager component and
 * resolve queries, a new EditorBoundsInfo builder, and a cast plus registration helper for
 * back-invoked callbacks.
 */
package ime.text;

import android.content.pm.PackageManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


public abstract class ApiCompat {

    public static PackageManager.ComponentInfoFlags componentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object o) {
        // The cast throws ClassCastException when o is not an OnBackInvokedCallback, so callers
        // must pass a real callback object.
        return (OnBackInvokedCallback) o;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Registers at the fixed priority 1000000; the dispatcher hands a back event to
        // higher-priority callbacks before lower ones.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
