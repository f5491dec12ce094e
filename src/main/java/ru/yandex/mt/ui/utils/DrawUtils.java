package ru.yandex.mt.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** Drawing helpers of the colour pickers. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /**
     * The drawable drawn at its bounds' size into a bitmap whose corners are cut round with the
     * given radius (transparent outside). A drawable with empty bounds gives a 1x1 bitmap.
     */
    public static Bitmap getRoundedCornerBitmap(Drawable drawable, float radius) {
        Rect bounds = drawable.getBounds();
        int width = Math.max(1, bounds.width());
        int height = Math.max(1, bounds.height());
        Bitmap content = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas contentCanvas = new Canvas(content);
        contentCanvas.translate(-bounds.left, -bounds.top);
        drawable.draw(contentCanvas);

        Bitmap rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(content, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return rounded;
    }
}
