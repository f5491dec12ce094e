package ru.yandex.mt.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** Drawing helpers of the colour picker views. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /**
     * The drawable rendered at its bounds' size into a bitmap whose corners are cut round with
     * [radius] (transparent outside). An empty bounds gives a 1x1 bitmap.
     */
    public static Bitmap getRoundedCornerBitmap(Drawable drawable, float radius) {
        int width = Math.max(1, drawable.getBounds().width());
        int height = Math.max(1, drawable.getBounds().height());
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas sourceCanvas = new Canvas(source);
        sourceCanvas.translate(-drawable.getBounds().left, -drawable.getBounds().top);
        drawable.draw(sourceCanvas);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }
}
