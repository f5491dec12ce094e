/*
 * Draws four arrow icons at the middle of the view's edges and turns a tap near an edge into a
 * single cursor command for a CursorActionListener. Each ArrowButton keeps two rectangles: a
 * drawing box set in onMeasure and used in onDraw, and a larger hit area used by onTouchEvent. A
 * press marks the layout as pressed, and the next pointer-up resets all four buttons. Icons come
 * from styled attributes and are re-tinted by applyStyle; buttons are created only for icons
 * present at construction.
 */
package ru.yandex.androidkeyboard.cursor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kit.base.common.graphics.drawable.DrawableUtils;
import kit.base.common.view.CursorDragTarget;

import ru.yandex.androidkeyboard.KeyboardStyle;
import ru.yandex.androidkeyboard.KeyboardStyleable;
import ru.yandex.androidkeyboard.dragcursor.CursorActionListener;
import ru.yandex.androidkeyboard.dragcursor.DimenRes;
import ru.yandex.androidkeyboard.dragcursor.StyleableRes;

public class DragCursorLayout extends View implements CursorDragTarget, KeyboardStyleable {

    /**
     * The drawing box and the hit area are kept apart, so a small icon can be hit anywhere along a
     * strip of its edge.
     */
    private static class ArrowButton {

        private final Paint paint = new Paint();

        private Drawable icon;
        private int left;
        private int top;
        private int right;
        private int bottom;
        private int hitLeft;
        private int hitTop;
        private int hitRight;
        private int hitBottom;

        ArrowButton(Drawable icon) {
            this.icon = icon;
        }

        void setHitArea(int left, int top, int right, int bottom) {
            this.hitLeft = left;
            this.hitTop = top;
            this.hitRight = right;
            this.hitBottom = bottom;
        }

        void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * Coordinates are truncated to int and both edges count as inside, so a hit area from 0 to
         * 48 accepts x from 0.0 through 48.99.
         */
        boolean hitTest(float mx, float my) {
            int x = (int) mx;
            int y = (int) my;
            return x >= hitLeft && x <= hitRight && y >= hitTop && y <= hitBottom;
        }

        /**
         * 0x80 is half of the full 0xFF that resetAlpha restores.
         */
        void setPressedAlpha() {
            paint.setAlpha(0x80);
        }

        void resetAlpha() {
            paint.setAlpha(0xFF);
        }

        /**
         * Bounds are set on the icon each time it is drawn, so an icon swapped in by setIcon takes
         * the measured box without another measure pass.
         */
        void draw(Canvas canvas) {
            icon.setBounds(left, top, right, bottom);
            icon.draw(canvas);
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }
    }

    private ArrowButton leftArrow;
    private ArrowButton upArrow;
    private ArrowButton rightArrow;
    private ArrowButton downArrow;

    private int arrowMargin;
    private int arrowSize;

    private int measuredWidth;
    private int measuredHeight;

    private CursorActionListener listener;

    private Drawable upIcon;
    private Drawable downIcon;
    private Drawable leftIcon;
    private Drawable rightIcon;

    private boolean pressed;

    public DragCursorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragCursorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both are truncated to whole pixels: arrowSize is each icon's length along its edge and
        // the thickness of each hit strip, and arrowMargin is the icon's depth from the edge.
        arrowSize = (int) getResources().getDimension(DimenRes.CONTROL_SIZE);
        arrowMargin = (int) getResources().getDimension(DimenRes.ARROW_MARGIN);

        TypedArray a = context.obtainStyledAttributes(
                attrs, StyleableRes.DRAG_LAYOUT_ATTRS, defStyleAttr, 0);

        upIcon = DrawableUtils.obtainDrawable(context, a, StyleableRes.UP_ICON);
        downIcon = DrawableUtils.obtainDrawable(context, a, StyleableRes.DOWN_ICON);
        leftIcon = DrawableUtils.obtainDrawable(context, a, StyleableRes.LEFT_ICON);
        rightIcon = DrawableUtils.obtainDrawable(context, a, StyleableRes.RIGHT_ICON);

        createArrows(upIcon, rightIcon, downIcon, leftIcon);

        a.recycle();
    }

    private boolean isReleaseEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ||
                event.getActionMasked() == MotionEvent.ACTION_UP;
    }

    /**
     * The fields are not named for their icons: leftArrow gets the up icon, upArrow the down icon,
     * rightArrow the left icon and downArrow the right icon. applyStyle and onTouchEvent use the
     * same pairing.
     */
    private void createArrows(Drawable up, Drawable right, Drawable down, Drawable left) {
        if (up != null) {
            leftArrow = new ArrowButton(up);
        }
        if (down != null) {
            upArrow = new ArrowButton(down);
        }
        if (left != null) {
            rightArrow = new ArrowButton(left);
        }
        if (right != null) {
            downArrow = new ArrowButton(right);
        }
    }

    /**
     * Only the pressed button's drawing box is invalidated.
     */
    private void setArrowPressed(ArrowButton btn) {
        pressed = true;
        btn.setPressedAlpha();
        invalidate(btn.left, btn.top, btn.right, btn.bottom);
    }

    /**
     * All four buttons are reset together, since a single flag records that some arrow is pressed.
     */
    private void releaseArrows() {
        leftArrow.resetAlpha();
        upArrow.resetAlpha();
        rightArrow.resetAlpha();
        downArrow.resetAlpha();
        pressed = false;
    }

    @Override
    public void applyStyle(KeyboardStyle style) {
        // The tinted drawables replace the stored ones and go to the buttons under the same
        // pairing as in createArrows.
        int iconColor = style.j();
        upIcon = DrawableUtils.tintDrawable(upIcon, iconColor);
        rightIcon = DrawableUtils.tintDrawable(rightIcon, iconColor);
        downIcon = DrawableUtils.tintDrawable(downIcon, iconColor);
        leftIcon = DrawableUtils.tintDrawable(leftIcon, iconColor);

        if (upIcon != null) {
            leftArrow.setIcon(upIcon);
        }
        if (downIcon != null) {
            upArrow.setIcon(downIcon);
        }
        if (leftIcon != null) {
            rightArrow.setIcon(leftIcon);
        }
        if (rightIcon != null) {
            downArrow.setIcon(rightIcon);
        }
        invalidate();
    }

    @Override
    public void clearStyle(KeyboardStyle style) {

    }

    @Override
    public void destroy() {
        // With no listener, onTouchEvent presses nothing and consumes no tap.
        listener = null;
    }

    @Override
    public boolean isStyleOpaque() {
        return false;
    }

    private void drawArrows(Canvas canvas) {
        leftArrow.draw(canvas);
        upArrow.draw(canvas);
        rightArrow.draw(canvas);
        downArrow.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArrows(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The sizes come from the measure specs rather than from what super chose; a 400 by 300
        // spec puts the centres at 200 and 150.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        final int offsetX = measuredWidth / 2;
        final int offsetY = measuredHeight / 2;

        // Hit areas are full-length strips arrowSize thick along each edge, so they overlap in the
        // corners. With arrowSize 48 on a 400 by 300 view, the point (10, 10) lies in both
        // rightArrow's left strip and leftArrow's top strip.
        leftArrow.setHitArea(0, 0, measuredWidth, arrowSize);
        upArrow.setHitArea(0, measuredHeight - arrowSize, measuredWidth, measuredHeight);
        rightArrow.setHitArea(0, 0, arrowSize, measuredHeight);
        downArrow.setHitArea(measuredWidth - arrowSize, 0, measuredWidth, measuredHeight);

        // Drawing boxes are arrowSize long, centred on each edge's midpoint and arrowMargin deep;
        // with arrowSize 48 and width 400, leftArrow spans x 176 to 224 at the top.
        leftArrow.setBounds(offsetX - arrowSize / 2, 0,
                offsetX + arrowSize / 2, arrowMargin);
        upArrow.setBounds(offsetX - arrowSize / 2, measuredHeight - arrowMargin,
                offsetX + arrowSize / 2, measuredHeight);
        rightArrow.setBounds(0, offsetY - arrowSize / 2,
                arrowMargin, offsetY + arrowSize / 2);
        downArrow.setBounds(measuredWidth - arrowMargin, offsetY - arrowSize / 2,
                measuredWidth, offsetY + arrowSize / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release is consumed only after a press was registered here; a release following a tap
        // that hit nothing falls through.
        if (isReleaseEvent(event) && pressed) {
            releaseArrows();
            invalidate();
            return true;
        }

        // Only ACTION_DOWN can press an arrow; moves and unpaired releases are not consumed.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        // The order of these checks settles the overlapping corners. Without a listener, no arrow
        // is pressed and the event is not consumed. Each arrow fires the direction of the icon it
        // holds: rightArrow is on the left edge, downArrow on the right, leftArrow on the top and
        // upArrow on the bottom.
        if (rightArrow.hitTest(x, y) && listener != null) {
            setArrowPressed(rightArrow);
            listener.onLeft();
            return true;
        } else if (downArrow.hitTest(x, y) && listener != null) {
            setArrowPressed(downArrow);
            listener.onRight();
            return true;
        } else if (leftArrow.hitTest(x, y) && listener != null) {
            setArrowPressed(leftArrow);
            listener.onUp();
            return true;
        } else if (upArrow.hitTest(x, y) && listener != null) {
            setArrowPressed(upArrow);
            listener.onDown();
            return true;
        }
        // The corner point (10, 10) from the example above resolves to rightArrow and onLeft,
        // because that check comes first. A DOWN that hits nothing returns false, so the rest of
        // that gesture is not delivered to this view.
        return false;
    }

    public void setJoystickActionListener(CursorActionListener listener) {
        this.listener = listener;
    }
}
