/*
 * Small static helpers over platform APIs: dp-to-pixel conversion, a grapheme segment finder, a
 * SegmentFinder cast, enabling a handwriting delegate, and overriding an activity transition.
 */
package ime.text;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import com.yandex.passport.internal.ui.router.GlobalRouterActivity;

public abstract class DisplayHelpers {

    public static float dipToPixels(float dpValue, DisplayMetrics dm) {
        // The result is dpValue scaled by dm.density; for example, 8 dp at density 2.0 gives 16
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    public static GraphemeClusterSegmentFinder newGraphemeSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder asSegmentFinder(Object o) {
        // Throws ClassCastException when o is not a SegmentFinder.
        return (SegmentFinder) o;
    }

    public static void noOp() {}

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void overrideTransition(GlobalRouterActivity router, int enterAnim) {
        // Only the enter animation is supplied; 0 is passed as the exit animation resource.
        router.overrideActivityTransition(1, enterAnim, 0);
    }
}
