/*
 * Circular colour swatch. On each layout it builds a rounded bitmap from a background drawable
 * sized to the view. On each draw it paints that background, then a filled circle in the current
 * colour, then a thin translucent outline on top. setColor only stores the colour and requests a
 * redraw.
 */
package ru.yandex.androidkeyboard.setupwizzard.themesconstructor.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import ru.yandex.androidkeyboard.libkeyboard.R;
import ru.yandex.mt.ui.utils.DrawUtils;

public final class ColorPreviewView extends AppCompatImageView {

    private final Paint fillPaint = new Paint();

    private final Paint strokePaint = new Paint();

    private Drawable preview;

    /**
     * Opaque red until setColor is called.
     */
    private int color = 0xffff0000;

    public ColorPreviewView(Context context) {
        this(context, null);
    }

    public ColorPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Three pixels; both circle radii in onDraw are derived from this width.
        strokePaint.setStrokeWidth(3);
        strokePaint.setColor(Color.argb(60, 0, 0, 0));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on every layout pass so the bitmap matches the current measured size.
        preview = getPreview();
    }

    @SuppressWarnings("deprecation")
    private Drawable getPreview() {
        Drawable drawable = getResources().getDrawable(R.drawable.kb_libkeyboard_transparency_picker_empty_space);
        drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Half the measured height is passed as the corner radius, so a view 40 px high gets a 20
        // px radius.
        Bitmap bitmap = DrawUtils.getRoundedCornerBitmap(drawable, getMeasuredHeight() / 2f);
        return new BitmapDrawable(bitmap);
    }

    public final void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null until the first layout, so a draw before that skips the background.
        if (preview != null) {
            preview.setBounds(getPaddingLeft(), getPaddingTop(),
                    getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        }
        if (preview != null) {
            preview.draw(canvas);
        }
        fillPaint.setColor(color);
        // The radius comes from the width only, so the circles fit a square view. With a width of
        // 40, the fill radius is 40/2 − 3 = 17.
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f,
                (getMeasuredWidth() / 2f) - strokePaint.getStrokeWidth(), fillPaint);
        // A stroke is centred on its path. A radius of (40 − 3)/2 = 18.5 draws it from 17 to 20,
        // so it borders the fill and ends at the view edge.
        canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f,
                (getMeasuredWidth() - strokePaint.getStrokeWidth()) / 2f, strokePaint);
    }
}
