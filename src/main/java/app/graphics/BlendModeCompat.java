package app.graphics;


import android.graphics.Paint;

public abstract class BlendModeCompat {
    public static final int UNSPECIFIED;

    static {
        UNSPECIFIED = 0;
        new ThreadLocal<>();
    }

    /**
     * On API 29 and above the platform blend mode is set. Older versions fall back to an xfermode,
     * cleared when no mode is given (androidx.core's PaintCompat.setBlendMode).
     */
    public static void applyBlendMode(Paint paint, androidx.core.graphics.BlendModeCompat blendMode) {
        androidx.core.graphics.PaintCompat.setBlendMode(paint, blendMode);
    }
}
