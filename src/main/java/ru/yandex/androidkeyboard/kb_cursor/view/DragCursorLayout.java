/*
 * Shows four arrow buttons along the view's edges and turns taps on them into listener calls.
 * setArrowDrawables must be called before measuring, drawing or touch handling, because those use
 * the arrows without null checks. onMeasure lays the arrows out as full-length strips of arrowSize
 * thickness. A tap that starts on an arrow dims it and calls the listener. A later release
 * restores full opacity on all arrows.
 */
package ru.yandex.androidkeyboard.kb_cursor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ru.yandex.common.lifecycle.Presentable;
import ru.yandex.androidkeyboard.kb_cursor.JoystickActionListener;
import ru.yandex.androidkeyboard.kb_cursor.CursorResources;

/**
 * Layout that draws the arrows and sends touch events on them to the
 * listener, which is related to the manage cursor view.
 */
public class DragCursorLayout extends View implements Presentable {
    private ArrowButton topArrow;
    private ArrowButton bottomArrow;
    private ArrowButton leftArrow;
    private ArrowButton rightArrow;
    private JoystickActionListener joystickActionListener;

    private int width;
    private int height;
    /**
     * Thickness of each arrow strip, from the same dimension DragJoystickView uses as its border.
     */
    private int arrowSize;

    /**
     * Set when a press hit an arrow, so that only such gestures are consumed on release.
     */
    private boolean arrowPressed;

    public DragCursorLayout(Context context) {
        this(context, null);
    }

    public DragCursorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragCursorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arrowSize = (int) getResources().getDimension(CursorResources.DimenRes.manage_cursor_arrow_width);
    }

    /**
     * Each drawable is turned into a bitmap once here; bounds are assigned later in onMeasure.
     */
    public void setArrowDrawables(int topId, int rightId, int bottomId, int leftId) {
        topArrow = new ArrowButton(
            ru.yandex.common.ui.graphics.DrawableUtils.toBitmap(getResources().getDrawable(topId)));
        bottomArrow = new ArrowButton(
            ru.yandex.common.ui.graphics.DrawableUtils.toBitmap(getResources().getDrawable(bottomId)));
        leftArrow = new ArrowButton(
            ru.yandex.common.ui.graphics.DrawableUtils.toBitmap(getResources().getDrawable(leftId)));
        rightArrow = new ArrowButton(
            ru.yandex.common.ui.graphics.DrawableUtils.toBitmap(getResources().getDrawable(rightId)));
    }

    private void resetArrows() {
        topArrow.undim();
        bottomArrow.undim();
        leftArrow.undim();
        rightArrow.undim();
        arrowPressed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArrows(canvas);
    }

    public void setJoystickActionListener(JoystickActionListener joystickActionListener) {
        this.joystickActionListener = joystickActionListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Release is checked first because it must reset the dimmed arrow whatever the pointer
        // position.
        if (isReleaseEvent(event) && arrowPressed) {
            resetArrows();
            invalidate();
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // Returning false for ACTION_DOWN outside every arrow means Android sends no further
            // events of that gesture to this view.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // Strips overlap in the corners, and this order settles ties: with arrowSize 40, a tap at
        // (5, 5) lies in both left and top and goes to left. With no listener set, no arrow
        // reacts.
        if (leftArrow.contains(x, y) && joystickActionListener != null) {
            setArrowPressed(leftArrow);
            joystickActionListener.onLeftArrowClick();
            return true;
        }
        if (rightArrow.contains(x, y) && joystickActionListener != null) {
            setArrowPressed(rightArrow);
            joystickActionListener.onRightArrowClick();
            return true;
        }
        if (topArrow.contains(x, y) && joystickActionListener != null) {
            setArrowPressed(topArrow);
            joystickActionListener.onTopArrowClick();
            return true;
        }
        if (bottomArrow.contains(x, y) && joystickActionListener != null) {
            setArrowPressed(bottomArrow);
            joystickActionListener.onBottomArrowClick();
            return true;
        }
        return false;
    }

    private boolean isReleaseEvent(MotionEvent event) {
        // A secondary pointer lifting also counts as a release, so lifting any finger undims the
        // arrows.
        return event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ||
            event.getActionMasked() == MotionEvent.ACTION_UP;
    }

    private void setArrowPressed(ArrowButton button) {
        arrowPressed = true;
        button.dim();
        // Only the pressed arrow's rectangle is redrawn.
        invalidate(button.left, button.top, button.right, button.bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds come from the spec sizes, not the measured dimension, and are recomputed on every
        // measure.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Top and bottom span the full width; left and right span the full height, so the corners
        // overlap.
        topArrow.setBounds(0, 0, width, arrowSize);
        bottomArrow.setBounds(0, height - arrowSize, width, height);
        leftArrow.setBounds(0, 0, arrowSize, height);
        rightArrow.setBounds(width - arrowSize, 0, width, height);
    }

    private void drawArrows(Canvas canvas) {
        topArrow.draw(canvas);
        bottomArrow.draw(canvas);
        leftArrow.draw(canvas);
        rightArrow.draw(canvas);
    }

    @Override
    public void destroy() {
        // With the listener cleared, touches on the arrows stop being handled.
        joystickActionListener = null;
    }

    /**
     * Holds one arrow bitmap, its rectangle, and a paint whose alpha shows the pressed state.
     */
    private static class ArrowButton {
        private final Paint paint = new Paint();

        private Bitmap bitmap;
        private int left;
        private int top;
        private int right;
        private int bottom;

        ArrowButton(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        void draw(Canvas canvas) {
            // Centres the bitmap in its bounds using integer division: bounds 0,0,300,40 and a 24
            // by 24 bitmap give x = 150 - 12 = 138 and y = 20 - 12 = 8.
            float x = (right - left) / 2 - bitmap.getWidth() / 2 + left;
            float y = (bottom - top) / 2 - bitmap.getHeight() / 2 + top;
            canvas.drawBitmap(bitmap, x, y, paint);
        }

        boolean contains(float x, float y) {
            // Coordinates are truncated, and the test includes the right and bottom edges.
            int ix = (int) x;
            int iy = (int) y;
            return ix >= left && ix <= right && iy >= top && iy <= bottom;
        }

        void dim() {
            // Half transparency marks the arrow as pressed; undim restores full opacity.
            this.paint.setAlpha(128);
        }

        void undim() {
            this.paint.setAlpha(255);
        }
    }
}
