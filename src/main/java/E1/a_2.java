package E1;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/** androidx.core's PathInterpolatorCompat.create under the shrunk names its callers use. */
public final class a_2 {

    private a_2() {
    }

    /** A cubic Bezier easing through (0,0), the two control points, (1,1). */
    public static Interpolator b(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    /** An easing along [path], which runs from (0,0) to (1,1). */
    public static Interpolator c(Path path) {
        return PathInterpolatorCompat.create(path);
    }
}
