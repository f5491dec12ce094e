/*
 * Wraps another drawable and draws it with some or all corners rounded. setCornerRadius turns a
 * four-bit corner mask and a radius into the eight-value radius array, and that array plus the
 * current bounds rebuild one shared path on every radius or bounds change. draw picks a route from
 * that path: an empty path draws the wrapped drawable unchanged. Otherwise it clips the canvas to
 * the path, or composites the drawable through a path-shaped mask bitmap on API levels where
 * clipping is avoided or when hardware clipping throws.
 */
package ru.yandex.searchlib.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

import java.util.Arrays;

public class RoundCornersDrawable extends DrawableWrapperCompat {
    private static final String TAG = RoundCornersDrawable.class.getSimpleName();

    /**
     * Holds four x,y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private final float[] cornerRadii = new float[8];
    private final Path clipPath = new Path();
    private final RectF roundRect = new RectF(0, 0, 0, 0);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Xfermode xfermode;
    /**
     * False when the mask selects no corner or the radius is not positive, which leaves clipPath
     * empty and draw unclipped.
     */
    private boolean hasRoundedCorners;

    public RoundCornersDrawable(Drawable drawable, int mask, float cornerDp) {
        super(drawable);

        // The white fill only paints the mask shape; under SRC_IN its color is replaced by the
        // drawable's pixels.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setFilterBitmap(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        setCornerRadius(mask, cornerDp);

        //Not all AppWidget drawables are bitmaps
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getPaint().setAntiAlias(true);
        }
    }

    private void clipDraw(Canvas canvas) {
        // save and restoreToCount in finally keep the clip from leaking into later drawing on the
        // same canvas, even if the wrapped draw throws.
        int saveCount = canvas.save();
        try {
            canvas.clipPath(clipPath);
            super.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    private void maskDraw(Canvas canvas) {
        // Both bitmaps take the wrapped drawable's intrinsic size, and the result is drawn back at
        // 0,0 of the target canvas.
        int width = getIntrinsicWidth();
        int height = getIntrinsicHeight();

        // Prepare drawable on the bitmap
        Bitmap drawableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas drawableCanvas = new Canvas(drawableBitmap);
        super.draw(drawableCanvas);

        // Prepare mask on another layer - a bitmap
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        paint.setXfermode(null);
        // Draws the rounded shape in opaque white on an empty bitmap; the transfer mode is cleared
        // first because every draw shares this paint.
        maskCanvas.drawPath(clipPath, paint);

        //Commit each one over another
        paint.setXfermode(xfermode);
        // SRC_IN keeps the drawable's pixels only where the mask shape is, so corners outside the
        // path end up transparent.
        maskCanvas.drawBitmap(drawableBitmap, 0, 0, paint);

        //Paint to canvas
        canvas.drawBitmap(maskBitmap, 0, 0, new Paint());
    }

    @SuppressLint("ObsoleteSdkInt")
    private static boolean canClipPath() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Path clipping is used below API 11 and above API 17; for levels in between, draw goes
        // straight to the mask route.
        return sdkVersion < Build.VERSION_CODES.HONEYCOMB || sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    private void updateClipPath(final Rect bounds) {
        // The reset comes first so that switching to no rounding leaves an empty path, which draw
        // takes as the plain route.
        clipPath.reset();
        if (hasRoundedCorners) {
            roundRect.left = bounds.left;
            roundRect.top = bounds.top;
            roundRect.right = bounds.right;
            roundRect.bottom = bounds.bottom;
            clipPath.addRoundRect(roundRect, cornerRadii, Path.Direction.CW);
        }
    }

    // mask bits: 1 - top left, 2 - top right, 8 - bottom right, 4 - bottom left
    public final void setCornerRadius(int mask, float cornerDp) {
        // Only the low four bits matter; for example, mask 3 with 8f rounds top-left and top-right
        // by 8 each and leaves the bottom corners at 0, while a zero or negative radius disables
        // rounding.
        hasRoundedCorners = ((mask & 0xf) != 0) && Float.compare(cornerDp, 0f) > 0;
        if (hasRoundedCorners) {
            float topLeftRadius = (mask & 1) == 1 ? cornerDp : 0f;
            float topRightRadius = (mask & 2) == 2 ? cornerDp : 0f;
            float bottomRightRadius = (mask & 8) == 8 ? cornerDp : 0f;
            float bottomLeftRadius = (mask & 4) == 4 ? cornerDp : 0f;

            cornerRadii[0] = topLeftRadius;
            cornerRadii[1] = topLeftRadius;

            cornerRadii[2] = topRightRadius;
            cornerRadii[3] = topRightRadius;

            cornerRadii[4] = bottomRightRadius;
            cornerRadii[5] = bottomRightRadius;

            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
        } else {
            Arrays.fill(cornerRadii, 0f);
        }

        // Rebuilds the path right away with the current bounds, since onBoundsChange only runs
        // when the bounds themselves change.
        updateClipPath(getBounds());
    }

    @Override
    public void draw(Canvas canvas) {
        if (clipPath.isEmpty()) {
            super.draw(canvas);
        } else if (canClipPath()) {
            try {
                clipDraw(canvas);
            } catch (UnsupportedOperationException e) {
                android.util.Log.e(TAG, "Hardware clipPath() is unsupported!");
                maskDraw(canvas);
            }
        } else {
            maskDraw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The wrapper's own handling runs first, then the path is rebuilt to follow the new
        // bounds.
        super.onBoundsChange(bounds);
        updateClipPath(bounds);
    }
}
