package app.graphics;

import android.graphics.Canvas;
import android.graphics.Path;

import androidx.annotation.RequiresApi;

/**
 * Canvas.clipOutPath (API 26) kept apart from its callers, which check the API level first.
 */
@RequiresApi(26)
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }
}
