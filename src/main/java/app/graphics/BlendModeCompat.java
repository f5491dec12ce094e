package app.graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import app.paint.CompatPaint;

public abstract class BlendModeCompat {
    public static final int UNSPECIFIED;

    static {
        UNSPECIFIED = 0;
        new ThreadLocal<>();
    }

    /**
     * On API 29 and above the platform blend mode is set. Older versions fall back to an xfermode,
     * cleared when w yields null or no mode is given.
     */
    public static void applyBlendMode(CompatPaint paint, ParseClidsReference parseClidsReference) {
        if (Build.VERSION.SDK_INT >= 29) {
            ElementConfig.setBlendMode(paint, parseClidsReference != null ? BlendModeConverter.toBlendMode(parseClidsReference) : null);
        } else if (parseClidsReference != null) {
            PorterDuff.Mode mode = com.yandex.passport.common.util.i.w(parseClidsReference);
            paint.setXfermode(mode != null ? new PorterDuffXfermode(mode) : null);
        } else {
            paint.setXfermode(null);
        }
    }
}
