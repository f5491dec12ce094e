/*
 * Turns drags of a joystick knob into cursor steps for a JoystickSwipeListener. ACTION_DOWN
 * records an anchor point. Each ACTION_MOVE past a pixel threshold either starts a 50 ms
 * auto-repeat while the finger is in the left or right edge zone, or converts the movement since
 * the anchor into a direction and a step count; it then moves the knob bitmap under the finger
 * within bounds. Release or cancel stops the repeat, sends onRelease if steps were sent, and
 * recentres the knob. onMeasure sets the bounds, edge zones and starting knob position that
 * drawing and touch handling use.
 */
package ru.yandex.androidkeyboard.cursor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import kit.base.common.graphics.drawable.DrawableUtils;
import kit.base.common.math.RangeUtils;
import kit.base.common.view.CursorDragTarget;

import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.KeyboardStyleable;
import ru.yandex.androidkeyboard.dragcursor.DimenRes;
import ru.yandex.androidkeyboard.dragcursor.JoystickSwipeListener;
import ru.yandex.androidkeyboard.dragcursor.StyleableRes;

public class DragJoystickView extends View implements CursorDragTarget, KeyboardStyleable {

    /**
     * This is the anchor of the current movement, moved to the latest point each time a
     * directional step is dispatched.
     */
    private float touchX;
    private float touchY;

    private float threshold;

    private int leftEdge;
    private int rightEdge;

    private int minX;
    private int maxX;
    private int minY;
    private int maxY;

    private float knobX;
    private float knobY;

    private int viewWidth;
    private int viewHeight;

    /**
     * The icon is the source drawable and the bitmap is its rendering, used for drawing and for
     * the knob size; applyStyle rebuilds the bitmap after tinting.
     */
    private Drawable icon;
    private Bitmap bitmap;

    /**
     * This is set once a directional step is dispatched, and close checks it before sending
     * onRelease.
     */
    private boolean dragging;

    private JoystickSwipeListener listener;

    private Timer repeatTimer;
    /**
     * The handler is bound to the thread that constructs the view, so timer ticks post their steps
     * to that thread's looper instead of calling the listener from the timer thread.
     */
    private final Handler handler = new Handler();

    public DragJoystickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragJoystickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, StyleableRes.DRAG_JOYSTICK_ATTRS, defStyle, 0);

        icon = DrawableUtils.obtainDrawable(context, a, StyleableRes.JOYSTICK_ICON);
        bitmap = DrawableUtils.toBitmap(icon);

        threshold = getResources().getDimension(DimenRes.THRESHOLD);

        a.recycle();
    }

    private void recordTouch(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
    }

    /**
     * Always stops auto-repeat. The rest acts only once a step was dispatched, so a tap without
     * enough movement sends no onRelease.
     * invalidate only schedules a redraw, so that redraw shows the knob already centred.
     */
    private void close() {
        stopRepeat();
        if (dragging) {
            dragging = false;
            invalidate();
            if (listener != null) {
                listener.onRelease();
            }
            centerKnob();
        }
    }

    // Directions: 0 - left, 1 - right, 2 - up, 3 - down
    private void dispatchDirection(int direction, int times) {
        if (listener == null) {
            return;
        }
        switch (direction) {
            case 0:
                listener.onLeft(times);
                break;
            case 1:
                listener.onRight(times);
                break;
            case 2:
                listener.onUp(times);
                break;
            case 3:
                listener.onDown(times);
                break;
        }
    }

    /**
     * A running timer is left as it is, so a call with another direction does nothing until
     * stopRepeat. The delay of 0 posts the first step at once, then one every 50 ms, each with a
     * count of 1.
     */
    private void startRepeat(final int direction) {
        if (repeatTimer != null) {
            return;
        }
        repeatTimer = new Timer();
        repeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> dispatchDirection(direction, 1));
            }
        }, 0, 50);
    }

    private void stopRepeat() {
        if (repeatTimer != null) {
            repeatTimer.cancel();
            repeatTimer = null;
        }
    }

    /**
     * Each axis is checked separately against the range set in onMeasure. An axis outside its
     * range keeps its last in-range value, so the knob stops near the border while still following
     * the other axis.
     */
    private void moveKnob(float x, float y) {
        boolean moveX = RangeUtils.isWithin(x, minX, maxX);
        boolean moveY = RangeUtils.isWithin(y, minY, maxY);

        if (moveX) {
            knobX = x;
        }

        if (moveY) {
            knobY = y;
        }

        if (moveX || moveY) {
            invalidate();
        }
    }

    // Returns -1 when the movement is below the threshold
    private int detectDirection(
            float x, float y,
            float dx, float dy) {
        int direction = -1;
        // With threshold 10, dx 25 and dy 5 give a horizontal result (1 if moving right), while dx
        // 15 and dy 20 reach the dy > dx branch and give a vertical one. A delta exactly equal to
        // threshold does not count as exceeding it.
        if (dx <= threshold && dy <= threshold) {
            return direction;
        }
        if (dx > threshold && dy < threshold) {
            direction = x > touchX ? 1 : 0;
        } else if (dy > threshold && dx < threshold) {
            direction = y > touchY ? 3 : 2;
        } else if (dy > dx) {
            direction = y > touchY ? 3 : 2;
        } else {
            direction = x > touchX ? 1 : 0;
        }
        return direction;
    }

    private void handleDirectionalMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float dx = Math.abs(event.getX() - touchX);
        float dy = Math.abs(event.getY() - touchY);
        int direction = detectDirection(x, y, dx, dy);
        // The step count is the movement along the chosen axis divided by threshold and rounded,
        // so dx 25 with threshold 10 yields 3. The anchor moves only when a direction is found, so
        // small movements add up until they cross the threshold.
        int distance = Math.round(
                direction == 0 ||
                        direction == 1 ? dx / threshold : dy / threshold);
        if (direction != -1) {
            dragging = true;
            dispatchDirection(direction, distance);
            touchX = x;
            touchY = y;
        }
    }

    private void handleMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Movements smaller than threshold on both axes are ignored entirely, and the knob does
        // not move either.
        if (Math.abs(x - touchX) < threshold && Math.abs(y - touchY) < threshold) {
            return;
        }
        // The bitmap is placed by its top-left corner, so half its size is subtracted to centre it
        // under the finger.
        float kx = x - bitmap.getWidth() / 2f;
        float ky = y - bitmap.getHeight() / 2f;
        if (x < leftEdge) {
            startRepeat(0);
        } else if (x > rightEdge) {
            startRepeat(1);
        } else {
            stopRepeat();
            handleDirectionalMove(event);
        }
        moveKnob(kx, ky);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                close();
                break;
        }
        // Every event is consumed, so the whole gesture, including the final up, is delivered
        // here.
        return true;
    }

    @Override
    public boolean isStyleOpaque() {
        return false;
    }

    @Override
    public void applyStyle(KeyboardStyle style) {
        if (icon != null) {
            icon = DrawableUtils.tintDrawable(icon, style.k());
        }

        if (icon != null) {
            bitmap = DrawableUtils.toBitmap(icon);
        }

        invalidate();
    }

    @Override
    public void clearStyle(KeyboardStyle style) {

    }

    @Override
    public void destroy() {
        stopRepeat();
        this.listener = null;
        bitmap.recycle();
    }

    /**
     * Both terms use integer division: a view 601 wide with a bitmap 101 wide gives knobX = 300 -
     * 50 = 250.
     */
    private void centerKnob() {
        knobX = viewWidth / 2 - bitmap.getWidth() / 2;
        knobY = viewHeight / 2 - bitmap.getHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, knobX, knobY, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The knob's top-left corner stays at least controlSize from each side; width 600, bitmap
        // 100 and controlSize 60 give an x range of 60 to 440.
        final int controlSize = (int) getResources().getDimension(DimenRes.CONTROL_SIZE);
        minX = controlSize;
        maxX = viewWidth - bitmap.getWidth() - controlSize;

        minY = controlSize;
        maxY = viewHeight - bitmap.getHeight() - controlSize;

        // Edge zones are edgeSize wide at the left and right borders, and a move into one starts
        // auto-repeat in handleMove.
        final int edgeSize = (int) getResources().getDimension(DimenRes.EDGE_SIZE);
        leftEdge = edgeSize;
        rightEdge = viewWidth - edgeSize;

        centerKnob();
    }

    public void setJoystickSwipeListener(JoystickSwipeListener listener) {
        this.listener = listener;
    }
}
