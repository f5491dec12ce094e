package com.yandex.suggest.richview.horizontal;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture lights up while it is pressed. Subclasses that draw the picture
 * themselves draw it with getBitmapPaint(), which carries the pressed light.
 */
class BrightImageView extends AppCompatImageView {
    private static final LightingColorFilter PRESSED_LIGHT = new LightingColorFilter(0xFFFFFFFF, 0x00303030);

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    BrightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Paint getBitmapPaint() {
        return bitmapPaint;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        LightingColorFilter filter = isPressed() ? PRESSED_LIGHT : null;
        setColorFilter(filter);
        // The view's constructor may refresh the state before this class's fields are set.
        if (bitmapPaint != null && bitmapPaint.getColorFilter() != filter) {
            bitmapPaint.setColorFilter(filter);
            invalidate();
        }
    }
}
