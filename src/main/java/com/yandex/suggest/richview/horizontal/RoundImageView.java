/*
 * Shows its current image as a circle: every setImage* override hands the new drawable to
 * updateBitmap, which turns it into a bitmap, and updateShader then builds a BitmapShader that
 * scales that bitmap to cover the largest centered square inside the padding. onDraw paints only
 * that circle with the shader paint and does not call the base drawing. updateShader also runs
 * from onSizeChanged, because the geometry can only be computed once the view has a size.
 */
package com.yandex.suggest.richview.horizontal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.yandex.suggest.utils.Log;

import text.ListHashUtils;

class RoundImageView extends BrightImageView {

    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Largest centered square that fits the padded area; the drawn circle is inscribed in it.
     */
    public final RectF mBorderRect = new RectF();
    public BitmapShader mBitmapShader;
    public final Paint mBitmapPaint;
    public int mBitmapWidth;
    public int mBitmapHeight;

    public float radius;
    /**
     * Reused on every update and reset before each new scale and translation.
     */
    public final Matrix mShaderMatrix = new Matrix();
    public Bitmap mBitmap;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.CENTER_CROP);

        mBitmapPaint = getBitmapPaint();

        // update the shader if we already have a bitmap set
        updateShader();
    }

    // updates the bitmap we use for the shader
    public final void updateBitmap() {
        Bitmap bitmap = null;
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            // A BitmapDrawable's own bitmap is used directly; other drawables are rendered into a
            // new bitmap.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                try {
                    if (drawable instanceof ColorDrawable) {
                        // A colour drawable is rendered into a 2x2 bitmap, which the shader then
                        // scales up to the circle.
                        bitmap = Bitmap.createBitmap(2, 2, DEFAULT_BITMAP_CONFIG);
                    } else {
                        // Drawables without a positive intrinsic size make createBitmap throw; the
                        // catch then leaves no bitmap, so nothing is drawn.
                        bitmap = Bitmap.createBitmap(
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight(),
                                DEFAULT_BITMAP_CONFIG
                        );
                    }

                    final Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    // Detaches the bitmap from the temporary canvas once rendering is done.
                    canvas.setBitmap(null);
                } catch (Exception e) {
                    Log.d();
                    bitmap = null;
                }
            }
        }
        mBitmap = bitmap;
        updateShader();
    }

    public final void updateShader() {
        final Bitmap bitmap = mBitmap;
        // Invalidates so a previously drawn circle disappears, since onDraw draws nothing without
        // a bitmap.
        if (bitmap == null) {
            invalidate();
            return;
        }

        if (getWidth() == 0 && getHeight() == 0) {
            // not ready yet. Layout will invalidate when ready
            return;
        }

        // set up the bitmap shader and update the paint
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setShader(mBitmapShader);
        mBitmapHeight = bitmap.getHeight();
        mBitmapWidth = bitmap.getWidth();

        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 100x80 view without padding gives diameter 80, a border rect from (10, 0) to
        // (90, 80) and radius 40.
        final int diameter = Math.min(width, height);

        // set up the border rect to match the draw area
        float left = (float) (width - diameter) / 2 + getPaddingLeft();
        float top = (float) (height - diameter) / 2 + getPaddingTop();
        RectF rect = new RectF(left, top, left + diameter, top + diameter);
        final RectF borderRect = this.mBorderRect;
        borderRect.set(rect);

        radius = Math.min(mBorderRect.height() / 2f, mBorderRect.width() / 2f);

        // set up the shader matrix
        float dx = 0f;
        float dy = 0f;

        final Matrix matrix = this.mShaderMatrix;
        matrix.set(null);
        // Compares aspect ratios by cross-multiplying instead of dividing: a 200x100 bitmap in an
        // 80x80 rect gives 200 * 80 > 80 * 100, so it counts as wide and is scaled by 80 / 100 =
        // 0.8 to fill the height.
        if (mBitmapWidth * borderRect.height() > borderRect.width() * mBitmapHeight) {
            // bitmap is wide - scale to the view height and center horizontally
            final float bitmapHeight = mBitmapHeight;
            final float viewHeight = borderRect.height();
            final float scale = viewHeight / bitmapHeight;
            dx = ListHashUtils.scaledOffset(mBitmapWidth, scale, borderRect.width(), .5f);
            matrix.setScale(scale, scale);
        } else {
            // bitmap is tall - scale to the view width and center vertically
            final float bitmapWidth = mBitmapWidth;
            final float viewWidth = borderRect.width();
            final float scale = viewWidth / bitmapWidth;
            dy = ListHashUtils.scaledOffset(mBitmapHeight, scale, borderRect.height(), .5f);
            matrix.setScale(scale, scale);
        }
        // The offset from ListHashUtils.scaledOffset is rounded to whole pixels and added to the
        // rect origin, so the bitmap is placed relative to the square rather than the whole view.
        matrix.postTranslate((borderRect.left + Math.round(dx)), (borderRect.top + Math.round(dy)));
        mBitmapShader.setLocalMatrix(matrix);

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }

        canvas.drawCircle(mBorderRect.centerX(), mBorderRect.centerY(), radius, mBitmapPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    @Override
    public final void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        updateBitmap();
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public final void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBitmap();
    }

    @Override
    public final void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBitmap();
    }

}
