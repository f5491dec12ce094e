/*
 * Draws a cursor bitmap that follows the finger and turns drags into swipe calls on the listener.
 * Movement is measured from a reference point set on touch down and moved only after a reported
 * swipe. The step count is the distance divided by minimalSwipeDistance. In the left or right edge
 * zone a Timer sends one-step swipes every 50 ms, posted through a Handler, until the finger
 * returns or lifts. onMeasure fixes the cursor limits and edge zones, then centres the cursor.
 */
package ru.yandex.androidkeyboard.kb_cursor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

import ru.yandex.common.util.BoundsUtil;
import ru.yandex.common.lifecycle.Presentable;
import ru.yandex.androidkeyboard.kb_cursor.JoystickSwipeListener;
import ru.yandex.androidkeyboard.kb_cursor.CursorResources;

/**
 * This is a draggable cursor view. Dragging it close to the left or right edge
 * starts repeated swipes in that direction until it is moved back between the edges.
 * Swipe directions: 0 - left, 1 - right, 2 - up, 3 - down, -1 - none.
 */
public class DragJoystickView extends View implements Presentable {
    /**
     * Built on the constructing thread, so timer ticks posted here reach the listener on that
     * thread's looper rather than on the Timer thread.
     */
    private final Handler handler = new Handler();

    private Bitmap cursorBitmap;
    private JoystickSwipeListener swipeListener;

    private Timer autoMoveTimer;
    /**
     * Top-left corner at which the cursor bitmap is drawn.
     */
    private float cursorX, cursorY;
    /**
     * Reference point for swipe distance, set on touch down and after each reported swipe.
     */
    private float lastTouchX, lastTouchY;
    private float minimalSwipeDistance;

    /**
     * True once the current gesture reported a swipe; onTouchUp uses it.
     */
    private boolean swiping;

    /**
     * Range allowed for the cursor's top-left corner, plus the view size recorded in onMeasure.
     */
    private int minX, maxX, minY, maxY, viewWidth, viewHeight;

    /**
     * X thresholds beyond which auto-move starts.
     */
    private int leftEdge, rightEdge;

    public DragJoystickView(Context context) {
        this(context, null);
    }

    public DragJoystickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragJoystickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cursorBitmap = ru.yandex.common.ui.graphics.DrawableUtils.toBitmap(getResources().getDrawable(CursorResources.DrawableRes.manage_cursor_with_shade));
        minimalSwipeDistance = getResources().getDimension(CursorResources.DimenRes.manage_cursor_minimal_swipe_distance);
    }

    @Override
    public void destroy() {
        swipeListener = null;
        stopAutoMove();
        // The bitmap is recycled here, so the view must not be drawn after destroy.
        cursorBitmap.recycle();
    }

    public void setResource(Drawable drawable) {
        // The previous bitmap is recycled before it is replaced.
        cursorBitmap.recycle();
        cursorBitmap = ru.yandex.common.ui.graphics.DrawableUtils.toBitmap(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(ev);
                break;
            default:
                break;
        }
        // Every action is consumed, so the view receives the whole gesture, including moves and
        // release.
        return true;
    }

    public void setJoystickSwipeListener(JoystickSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    private void onTouchDown(MotionEvent ev) {
        lastTouchX = ev.getX();
        lastTouchY = ev.getY();
    }

    private void onTouchMove(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // Moves under the minimum on both axes are ignored entirely, and the cursor stays where it
        // is.
        if (!checkMinimumSwipeDistance(x, y)) {
            return;
        }
        // Offsets by half the bitmap so the cursor is centred under the finger.
        float cursorCheckedX = x - cursorBitmap.getWidth() / 2f;
        float cursorCheckedY = y - cursorBitmap.getHeight() / 2f;
        // In an edge zone no distance swipes are reported and the reference point stays fixed.
        if (x < leftEdge) {
            // startAutoMove does nothing while a timer is running, so its first direction holds
            // until stopAutoMove.
            startAutoMove(0);
        } else if (x > rightEdge) {
            startAutoMove(1);
        } else {
            stopAutoMove();
            updateSwipe(ev);
        }
        moveCursor(cursorCheckedX, cursorCheckedY);
    }

    private boolean checkMinimumSwipeDistance(float x, float y) {
        // Reaching the minimum on either axis is enough.
        return Math.abs(x - lastTouchX) >= minimalSwipeDistance
            || Math.abs(y - lastTouchY) >= minimalSwipeDistance;
    }

    private void updateSwipe(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        float deltaXAbs = Math.abs(ev.getX() - lastTouchX);
        float deltaYAbs = Math.abs(ev.getY() - lastTouchY);
        int direction = directionFor(x, y, deltaXAbs, deltaYAbs);
        // Steps are rounded: with a minimum of 20, a move of 50 right and 5 down gives direction
        // right and round(2.5) = 3 steps.
        int delta = (direction == 0 || direction == 1) ? Math.round(deltaXAbs / minimalSwipeDistance)
            : Math.round(deltaYAbs / minimalSwipeDistance);
        // A move of exactly the minimum passes the distance filter but gives -1 here, so nothing
        // is reported and the reference point stays.
        if (direction != -1) {
            swiping = true;
            notifySwipe(direction, delta);
            lastTouchX = x;
            lastTouchY = y;
        }
    }

    private int directionFor(float x, float y, float deltaXAbs, float deltaYAbs) {
        // If one axis exceeds the minimum and the other is below it, the first axis decides.
        // Otherwise the larger delta wins, and a tie goes horizontal, as with 40 and 40.
        if (deltaXAbs <= minimalSwipeDistance && deltaYAbs <= minimalSwipeDistance) {
            return -1;
        } else if (deltaXAbs > minimalSwipeDistance && deltaYAbs < minimalSwipeDistance) {
            return x > lastTouchX ? 1 : 0;
        } else if (deltaYAbs > minimalSwipeDistance && deltaXAbs < minimalSwipeDistance) {
            return y > lastTouchY ? 3 : 2;
        } else {
            if (deltaYAbs > deltaXAbs) {
                return y > lastTouchY ? 3 : 2;
            } else {
                return x > lastTouchX ? 1 : 0;
            }
        }
    }

    private void startAutoMove(int direction) {
        if (autoMoveTimer != null) return;
        autoMoveTimer = new Timer();
        // Delay 0 and period 50 give one swipe at once, then one every 50 ms.
        autoMoveTimer.schedule(new TimerTask() {
            private void swipe(int direction) {
                notifySwipe(direction, 1);
            }

            @Override
            public void run() {
                handler.post(() -> swipe(direction));
            }
        }, 0, 50);
    }

    private void stopAutoMove() {
        if (autoMoveTimer != null) {
            autoMoveTimer.cancel();
            autoMoveTimer = null;
        }
    }

    private void moveCursor(float x, float y) {
        // Each axis is checked on its own, so the cursor can still slide along one axis when the
        // other is out of range.
        boolean xMove = BoundsUtil.isInBounds(x, minX, maxX);
        boolean yMove = BoundsUtil.isInBounds(y, minY, maxY);
        if (xMove) {
            cursorX = x;
        }
        if (yMove) {
            cursorY = y;
        }
        if (xMove || yMove) invalidate();
    }

    private void onTouchUp(MotionEvent ev) {
        // Release always stops auto-move; it only ends a gesture that reported a swipe, and then
        // recentres the cursor.
        stopAutoMove();
        if (swiping) {
            swiping = false;
            invalidate();
            if (swipeListener != null) swipeListener.onSwipeEnd();
            centerCursor();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The border equals the arrow strip thickness in DragCursorLayout.
        int border = (int) getResources().getDimension(CursorResources.DimenRes.manage_cursor_arrow_width);
        minX = border;
        maxX = viewWidth - cursorBitmap.getWidth() - border;
        minY = border;
        maxY = viewHeight - cursorBitmap.getHeight() - border;
        // For a width of 400 and an auto-move width of 40, the zones are x < 40 and x > 360.
        leftEdge = (int) getResources().getDimension(CursorResources.DimenRes.manage_cursor_auto_move_width);
        rightEdge = viewWidth - leftEdge;
        // Each measure pass recentres the cursor.
        centerCursor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(cursorBitmap, cursorX, cursorY, null);
    }

    private void notifySwipe(int direction, int delta) {
        // Without a listener this does nothing, though the auto-move timer keeps ticking.
        if (swipeListener == null) return;
        switch (direction) {
            case 0: // left
                swipeListener.onSwipeLeft(delta);
                break;
            case 1: // right
                swipeListener.onSwipeRight(delta);
                break;
            case 2: // up
                swipeListener.onSwipeUp(delta);
                break;
            case 3: // down
                swipeListener.onSwipeDown(delta);
                break;
            default:
                break;
        }
    }

    private void centerCursor() {
        // Uses integer division: width 401 and a 60-pixel bitmap give 200 - 30 = 170.
        cursorX = viewWidth / 2 - cursorBitmap.getWidth() / 2;
        cursorY = viewHeight / 2 - cursorBitmap.getHeight() / 2;
    }
}
