/*
 * A custom slider view for choosing a transparency value between 0 and 1 for a color. Each draw
 * paints a rounded track, with a drawable backdrop under a left-to-right gradient of the current
 * color from fully transparent to opaque, then a stroked circle thumb placed from the stored
 * transparency. Touches turn the x coordinate into a fraction of the usable track width, store it
 * and tell the registered listeners.
 */
package ru.yandex.androidkeyboard.setupwizzard.themesconstructor.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.yandex.androidkeyboard.libkeyboard.R;
import ru.yandex.mt.ui.utils.DrawUtils;

public final class TransparencyPicker extends View {
    private final Paint paint;
    private int color;
    private final float radius;
    private float transparency;
    private float thumbPosition;
    private final List<TransparencyListener> listeners;

    public final float getTransparency() {
        return transparency;
    }

    /**
     * Not clamped here, and it notifies listeners on every call, including calls from
     * setColorAndTransparency and onTouchEvent.
     */
    public final void setTransparency(float transparency) {
        this.transparency = transparency;
        notifyTransparencyChanged();
        invalidate();
    }

    public TransparencyPicker(Context context) {
        this(context, null);
    }

    public TransparencyPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparencyPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        // Opaque red is the default until setColor or setColorAndTransparency is called.
        this.color = Color.rgb(255, 0, 0);
        this.listeners = new ArrayList();
        // The stroke width also serves as the blur radius of the thumb's shadow.
        float strokeWidth = (float) this.getResources().getDimensionPixelSize(R.dimen.kb_libkeyboard_color_picker_selector_stroke_width);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setShadowLayer(strokeWidth, 0.0F, 0.0F, this.getResources().getColor(R.color.kb_libkeyboard_color_picker_selector_shadow));
        this.paint.setAntiAlias(true);
        this.radius = (float) this.getResources().getDimensionPixelSize(R.dimen.kb_libkeyboard_color_picker_radius);
        this.paint.setColor(this.getResources().getColor(R.color.kb_libkeyboard_color_picker_selector_color));
        this.paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Rebuilt on every draw. The backdrop bitmap is sized to the whole measured view so its
     * rounded corners match the view; onDraw then narrows the bounds to the padded area.
     */
    private final Drawable getProgressBackground() {
        int red = Color.red(this.color);
        int green = Color.green(this.color);
        int blue = Color.blue(this.color);
        Drawable backgrnd = this.getResources().getDrawable(R.drawable.kb_libkeyboard_transparency_picker_empty_space);
        backgrnd.setBounds(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        Bitmap backgrndBitmap = DrawUtils.getRoundedCornerBitmap(backgrnd, this.radius);
        Drawable opBG = new BitmapDrawable(backgrndBitmap);
        // Alpha rises from 0 at the left to 255 at the right, so the backdrop shows through at the
        // low end.
        Drawable shevronBg = (Drawable)(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.argb(0, red, green, blue), Color.argb(255, red, green, blue)}));
        ((GradientDrawable)shevronBg).setCornerRadius(this.radius);
        return (Drawable)(new LayerDrawable(new Drawable[]{opBG, shevronBg}));
    }

    private final void drawThumb(Canvas canvas, float xPosition) {
        float yPosition = (float)this.getMeasuredHeight() / 2.0F;
        // xPosition is measured from the left padding, which is added here.
        canvas.drawCircle(xPosition + (float)this.getPaddingLeft(), yPosition, this.radius, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        }
        // Clamp the thumb to the track and map its position to the 0..1 range
        this.thumbPosition = Math.max(0.0F, event.getX() - (float)this.getPaddingLeft() - this.radius);
        float width = (float)this.getMeasuredWidth();
        this.thumbPosition = Math.min(width - (float)this.getPaddingRight() - (float)this.getPaddingLeft() - 2.0F * this.radius, this.thumbPosition);
        // The usable span must be positive, or the division gives no meaningful fraction.
        this.setTransparency(this.thumbPosition / ((float)this.getMeasuredWidth() - (float)this.getPaddingRight() - (float)this.getPaddingLeft() - 2.0F * this.radius));
        this.notifyTransparencyChanged();
        this.invalidate();
        // Consuming every event keeps the down, move and up events coming, so dragging updates
        // continuously.
        return true;
    }

    public final void setColorAndTransparency(int color) {
        this.color = color;
        int alpha = Color.alpha(color);
        // The alpha channel becomes the transparency, so alpha 128 gives about 0.502.
        this.setTransparency((float)alpha / 255.0F);
        this.invalidate();
    }

    public final void setColor(int color) {
        this.color = color;
        this.invalidate();
    }

    private final void notifyTransparencyChanged() {
        // Listeners are called in the order they were added, each with the current value.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            TransparencyListener listener = (TransparencyListener)iterator.next();
            listener.onTransparencyChanged(this.transparency);
        }

    }

    public final void addListener(TransparencyListener listener) {
        // Duplicates are not filtered out, so a listener added twice is called twice.
        this.listeners.add(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable backgrnd = this.getProgressBackground();
        backgrnd.setBounds(this.getPaddingLeft(), this.getPaddingTop(), this.getMeasuredWidth() - this.getPaddingRight(), this.getMeasuredHeight() - this.getPaddingBottom());
        backgrnd.draw(canvas);
        // The thumb center runs from radius to width minus padding minus radius. Continuing the
        // example, 0.5*240+20=140, and drawThumb adds the 10 padding to land on x=150, where the
        // touch was.
        this.thumbPosition = this.transparency * ((float)this.getMeasuredWidth() - (float)this.getPaddingLeft() - (float)this.getPaddingRight() - 2.0F * this.radius) + this.radius;
        this.drawThumb(canvas, this.thumbPosition);
    }

    public interface TransparencyListener {
        void onTransparencyChanged(float transparency);
    }
}
