/*
 * Two-dimensional picker for saturation and value at a fixed hue. Horizontal position sets
 * saturation from 0 to 1, and vertical position sets value from 1 at the top to 0 at the bottom.
 * The background layers a white-to-hue gradient under a transparent-to-black one, and the thumb is
 * drawn at the fractions in xFraction and yFraction. Each change, whether from a touch, setHue or
 * setColor, reports the full HSV colour to listeners.
 */
package ru.yandex.androidkeyboard.setupwizzard.themesconstructor.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.libkeyboard.R;

public final class SaturationValuePicker extends View {

    private final Paint strokePaint = new Paint();

    private final Paint fillPaint = new Paint();

    /**
     * Thumb position as fractions of the inner width and height, kept in step so that xFraction
     * equals saturation and yFraction equals 1 − value.
     */
    private float xFraction = 1f;

    private float yFraction;

    private float saturation = 1f;

    private float value = 1f;

    private final List<ColorChangeListener> listeners = new ArrayList<>();

    /**
     * Overlay running from transparent (int 0) at the top to black at the bottom, so lower rows
     * show a lower value.
     */
    private final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0, Color.BLACK});

    private float hue;

    private final float radius;

    public final float getHue() {
        return hue;
    }

    /**
     * Reports at once the colour made from the new hue and the current saturation and value.
     */
    public final void setHue(float hue) {
        this.hue = hue;
        notifyListeners();
        invalidate();
    }

    public SaturationValuePicker(Context context) {
        this(context, null);
    }

    public SaturationValuePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaturationValuePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int shadowRadius = getResources().getDimensionPixelSize(
                R.dimen.kb_libkeyboard_color_picker_selector_stroke_width);
        strokePaint.setStrokeWidth(shadowRadius);
        strokePaint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(
                R.color.kb_libkeyboard_color_picker_selector_shadow));
        strokePaint.setColor(getResources().getColor(
                R.color.kb_libkeyboard_color_picker_selector_color));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        radius = getResources().getDimension(R.dimen.kb_libkeyboard_color_picker_radius);
        gradient.setCornerRadius(radius);
    }

    /**
     * Allocated on each draw because its end colour depends on the current hue.
     */
    private Drawable getGradientBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        Color.WHITE,
                        Color.HSVToColor(new float[]{hue, 1f, 1f}),
                });
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    private void drawThumb(Canvas canvas, float xFraction, float yFraction) {
        fillPaint.setColor(Color.HSVToColor(new float[]{hue, saturation, value}));
        // Maps the fractions into the padded content area. For example, xFraction 0.5 on a 200 px
        // wide view with 10 px padding on each side gives x = 0.5 · 180 + 10 = 100.
        float x = (xFraction * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) + getPaddingLeft());
        float y = (yFraction * (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) + getPaddingTop());
        canvas.drawCircle(x, y, radius, fillPaint);
        canvas.drawCircle(x, y, radius, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        }
        // Horizontal position gives the saturation, vertical position the inverted value
        xFraction = (event.getX() - getPaddingLeft()) / (getMeasuredWidth() - getPaddingRight() - getPaddingLeft());
        yFraction = (event.getY() - getPaddingTop()) / (getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        // Clamping pins drags outside the view to the edges, so saturation and value stay within
        // 0..1.
        xFraction = Math.min(Math.max(0f, xFraction), 1);
        yFraction = Math.min(Math.max(0f, yFraction), 1);
        saturation = xFraction;
        // Worked case: a touch a quarter of the way across and a fifth of the way down gives
        // saturation 0.25 and value 0.8.
        value = 1 - yFraction;
        notifyListeners();
        invalidate();
        return true;
    }

    private void notifyListeners() {
        int color = Color.HSVToColor(new float[]{hue, saturation, value});
        for (ColorChangeListener listener : listeners) {
            listener.onColorChanged(color);
        }
    }

    public final void addListener(ColorChangeListener listener) {
        listeners.add(listener);
    }

    public final void setColor(int color) {
        float[] hsv = new float[]{0f, 0f, 0f};
        Color.colorToHSV(color, hsv);
        // setHue already notifies and invalidates with the old saturation and value; the
        // notification below then carries the full new colour.
        setHue(hsv[0]);
        saturation = hsv[1];
        value = hsv[2];
        // Inverse of the touch mapping, so the thumb lands where a touch would have produced this
        // colour.
        xFraction = saturation;
        yFraction = 1 - value;
        notifyListeners();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable gradientBackground = getGradientBackground();
        gradientBackground.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        gradientBackground.draw(canvas);
        // The overlay is drawn after the hue gradient so its darkening lies on top.
        gradient.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        gradient.draw(canvas);
        drawThumb(canvas, xFraction, yFraction);
    }
}
