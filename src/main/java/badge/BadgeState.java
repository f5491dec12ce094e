package badge;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * What a BadgeDrawable draws: its text, the paint for it, the text's measured bounds and the half
 * extents that centre it (ItemSize.drawWithCount fills these in before each draw).
 */
public final class BadgeState {
    public String text = "";
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();
    public float halfWidth;
    public float halfHeight;
}
