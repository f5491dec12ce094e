/*
 * Horizontal hue slider: a rainbow gradient track with a round selector whose horizontal position
 * maps linearly to a hue from 0 to 360 degrees. Touches set the hue and report it to listeners.
 * setColor takes only the hue from a colour and ignores its saturation and value. onDraw
 * recomputes the selector position and fill colour from hue each time, so hue is the state that
 * the other fields follow.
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

public final class HuePicker extends View {

    private final Paint paint = new Paint();

    /**
     * Distance of the selector from the left padding edge, in pixels.
     */
    private float position;

    /**
     * Fully saturated, full-value colour at the current hue, used to fill the selector.
     */
    private int color = 0xffff0000;

    private float hue;

    private final List<OnHueChangeListener> listeners = new ArrayList<>();

    /**
     * Seven evenly spaced stops from red back to red, 60 degrees of hue apart, so position along
     * the track stays proportional to hue.
     */
    private final GradientDrawable gradient = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{
                Color.parseColor("#FF0000"),
                Color.parseColor("#FFFF00"),
                Color.parseColor("#00FF00"),
                Color.parseColor("#00FFFF"),
                Color.parseColor("#0000FF"),
                Color.parseColor("#FF00FF"),
                Color.parseColor("#FF0000")
            }
    );

    private final float radius;

    public HuePicker(Context context) {
        this(context, null);
    }

    public HuePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HuePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int shadowRadius = getResources().getDimensionPixelSize(
                R.dimen.kb_libkeyboard_color_picker_selector_stroke_width);
        // The same width serves as the selector's outline stroke and as the blur radius of its
        // shadow.
        paint.setStrokeWidth(shadowRadius);
        paint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(
                R.color.kb_libkeyboard_color_picker_selector_shadow));
        paint.setAntiAlias(true);
        radius = getResources().getDimension(R.dimen.kb_libkeyboard_color_picker_radius);
    }

    private Drawable getProgressBackground() {
        // Half the inner height gives fully rounded ends: a track 30 px high inside its padding
        // gets a 15 px radius.
        gradient.setCornerRadius((getMeasuredHeight() - getPaddingBottom() - getPaddingTop()) / 2f);
        return gradient;
    }

    private void drawSelector(Canvas canvas, float position) {
        // Offset by the left padding, matching the subtraction in onTouchEvent.
        float x = position + getPaddingLeft();
        float y = getMeasuredHeight() / 2f;
        // The selector is drawn twice with one paint: first filled in the hue colour, then
        // outlined in the selector colour.
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(getResources().getColor(R.color.kb_libkeyboard_color_picker_selector_color));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        }
        // Clamp the touch position to the track and map it onto 0..360 degrees of hue
        position = Math.max(0, event.getX() - getPaddingLeft());
        position = Math.min(getMeasuredWidth() - getPaddingRight() - getPaddingLeft(), position);
        // Worked case: a width of 300 with 10 px padding on each side gives a 280 px track. A
        // touch at x 150 becomes position 140 and hue 360 · 140 / 280 = 180, a cyan selector.
        hue = 360 * position / (getMeasuredWidth() - getPaddingRight() - getPaddingLeft());
        color = Color.HSVToColor(new float[]{hue, 1f, 1f});
        notifyListeners();
        invalidate();
        // Returns true for every non-null event so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    private void notifyListeners() {
        for (OnHueChangeListener listener : listeners) {
            listener.onHueChanged(hue);
        }
    }

    public final void addListener(OnHueChangeListener listener) {
        listeners.add(listener);
    }

    public final Paint getPaint() {
        return paint;
    }

    public interface OnHueChangeListener {

        void onHueChanged(float hue);

    }

    /**
     * Keeps only the hue component, and notifies listeners even when the hue is unchanged.
     */
    public final void setColor(int color) {
        float[] hsv = new float[]{0f, 0f, 0f};
        Color.colorToHSV(color, hsv);
        this.hue = hsv[0];
        invalidate();
        notifyListeners();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable progressBackground = getProgressBackground();
        progressBackground.setBounds(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        progressBackground.draw(canvas);
        // The inverse of the touch mapping: hue 180 on a 280 px track puts the selector back at
        // 140 px.
        position = (hue / 360) * (getMeasuredWidth() - getPaddingRight() - getPaddingLeft());
        color = Color.HSVToColor(new float[]{hue, 1f, 1f});
        drawSelector(canvas, position);
    }
}
