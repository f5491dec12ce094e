/*
 * Static wrappers, each making a single platform call on a WebView, window params, the input
 * method service or a bottom app bar.
 */
package app.util;

import android.view.WindowManager;
import android.webkit.WebView;

import com.android.inputmethod.latin.LatinIME;
import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class PlatformCompat {
    public static void setWebDataSuffix() {
        // The platform requires this before the process creates its first WebView.
        WebView.setDataDirectorySuffix("passport");
    }

    public static void setDisplayCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1;
    }

    public static void showKeyboard(LatinIME ime) {
        ime.requestShowSelf(2);
    }

    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        // Colour 0 is fully transparent.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }
}
