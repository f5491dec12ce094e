/*
 * Lets a keyboard pager take horizontal swipes for itself while other touches stay with the
 * current keyboard page, and sizes its height to its first child's measured height.
 * onInterceptTouchEvent watches every gesture and keeps copies of its DOWN and MOVE events. Once a
 * single pointer moves mainly sideways past the touch slop within the time window, it sets
 * swipeInProgress and replays the stored events through ViewPager's own touch handling. From then
 * on onTouchEvent passes events to ViewPager only while that flag is set. Touches on the current
 * keyboard's delete key are never intercepted; holding that key for 500 ms is reported to
 * analytics.
 */
package ru.yandex.androidkeyboard;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.settings.GestureTrailSettings;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.utils.Analytics;

public class WrapContentHeightViewPager extends ViewPager {
    private int touchSlop;
    private long tapTimeout;
    private boolean swipeInProgress;
    private boolean deleteKeyPressed;
    private final Handler handler = new Handler();
    /**
     * Posted 500 ms after a touch lands on the delete key and removed on the next UP (or CANCEL
     * while delete is held), so a hold is reported only when the key stays down at least that
     * long.
     */
    private final Runnable deleteKeyRunnable = WrapContentHeightViewPager::resetAnalytics;
    /**
     * Copies of the DOWN and MOVE events since the last DOWN, made with MotionEvent.obtain; the
     * first entry is the reference point for the swipe check.
     */
    private final List<MotionEvent> pendingEvents = new ArrayList<>();

    public boolean getDeleteKeyPressed() {
        return deleteKeyPressed;
    }

    public WrapContentHeightViewPager(Context context) {
        super(context);
        initTouchParams();
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchParams();
    }

    static void resetAnalytics() {
        Analytics.getInstance().reportDeleteKeyHold();
    }

    private void initTouchParams() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        final GestureTrailSettings settings = GestureTrailSettings.getInstance();
        // Swipe detection only considers events within twice the gesture touchTimeout of the DOWN
        // time.
        tapTimeout = 2 * settings.getCurrent().touchTimeout;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The first child is measured with the pager's own specs so its height is ready for
        // computeMeasuredHeight; with no children the height falls back to 0 unless the spec is
        // EXACTLY.
        View firstChild = getChildAt(0);
        if (firstChild != null) {
            firstChild.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int h = computeMeasuredHeight(heightMeasureSpec, firstChild);
        setMeasuredDimension(getMeasuredWidth(), h);
    }

    /**
     * EXACTLY keeps the spec size, AT_MOST caps the child height (spec 800, child 300 gives 300),
     * and UNSPECIFIED takes the child height as is.
     */
    private int computeMeasuredHeight(int measureSpec, View child) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result = MeasureSpec.getSize(measureSpec);

        if (mode != MeasureSpec.EXACTLY) {
            int childHeight = child != null ? child.getMeasuredHeight() : 0;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(childHeight, result);
            } else {
                result = childHeight;
            }
        }
        return result;
    }

    private void replayPendingEvents() {
        for (int i = 0; i < pendingEvents.size(); i++) {
            // Feeding the stored DOWN and MOVE events to ViewPager's handler makes its drag start
            // from the original touch point rather than from the move that triggered the swipe.
            super.onTouchEvent(pendingEvents.get(i));
        }
        clearPendingEvents();
    }

    private void clearPendingEvents() {
        pendingEvents.clear();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (e()) {
            d();
        }

        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return false;
        }

        GestureTrailSettings settings = GestureTrailSettings.getInstance();
        if (!settings.getCurrent().keyboardSwipeEnabled) {
            return false;
        }

        final int actionMasked = ev.getActionMasked();
        // UP always ends the gesture here, while CANCEL only does so when the delete key is held;
        // both clear the flag and the pending hold report.
        if (actionMasked == MotionEvent.ACTION_UP || (actionMasked == MotionEvent.ACTION_CANCEL && deleteKeyPressed)) {
            deleteKeyPressed = false;
            if (handler != null) {
                handler.removeCallbacks(deleteKeyRunnable);
            }
            return false;
        }

        final MainKeyboardView keyboardView = getCurrentKeyboardView();
        // While delete is held or the keyboard view reports busy, buffering stops so a later swipe
        // check cannot use stale events.
        if (deleteKeyPressed || keyboardView.isBusy()) {
            clearPendingEvents();
            return false;
        }

        if (keyboardView.getDeleteKey().getHitBox().contains((int) ev.getX(), (int) ev.getY())) {
            deleteKeyPressed = true;
            handler.postDelayed(deleteKeyRunnable, 500);
            Analytics.getInstance().reportDeleteKeyTouch();
            return false;
        }

        // A new DOWN starts a fresh gesture: any earlier swipe state and buffered events are
        // dropped.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            swipeInProgress = false;
            clearPendingEvents();
        }

        if (swipeInProgress) {
            return true;
        }

        // Events more than 2 × touchTimeout after the DOWN are never turned into a swipe, and the
        // buffer is discarded.
        final boolean longEnough = (ev.getEventTime() - ev.getDownTime() < tapTimeout);
        if (!longEnough) {
            clearPendingEvents();
            return false;
        }

        if (ev.getPointerCount() != 1) {
            clearPendingEvents();
            return false;
        }

        // Example: first event at (100, 50), current at (130, 60): dx = 30 and 2 × 10 = 20 < 30,
        // so the move counts as horizontal; it becomes a swipe if 30 also exceeds touchSlop and
        // the pointer id matches.
        if (actionMasked == MotionEvent.ACTION_MOVE && !pendingEvents.isEmpty()) {
            final MotionEvent firstPendingEvent = pendingEvents.get(0);
            final float dx = Math.abs(ev.getX() - firstPendingEvent.getX());
            final boolean horz =  2.0f * Math.abs(ev.getY() - firstPendingEvent.getY()) < dx;
            final boolean isMoved = dx > touchSlop;
            final boolean samePointer = firstPendingEvent.getPointerId(0) == ev.getPointerId(0);
            if (isMoved && horz && samePointer) {
                // enable drag
                swipeInProgress = true;
                replayPendingEvents();
                return true;
            }
        }

        // Only DOWN and MOVE are buffered, so the first buffered event is normally the DOWN.
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_MOVE) {
            pendingEvents.add(MotionEvent.obtain(ev));
        }

        return false;
    }

    private MainKeyboardView getCurrentKeyboardView() {
        // The pager keeps its pages as children in the order they were added, not by item index,
        // so the current page is the one laid out nearest the scrolled-to left edge. Assumes it is
        // a MainKeyboardView; otherwise the cast throws.
        View current = null;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (!((ViewPager.LayoutParams) child.getLayoutParams()).isDecor && (current == null
                    || Math.abs(child.getLeft() - getPaddingLeft() - getScrollX())
                    < Math.abs(current.getLeft() - getPaddingLeft() - getScrollX()))) {
                current = child;
            }
        }
        return (MainKeyboardView) current;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ViewPager handles nothing until onInterceptTouchEvent has detected a swipe, so plain
        // taps never move the pages.
        if (getAdapter() == null || getAdapter().getCount() == 0 || !swipeInProgress) {
            return false;
        }

        return super.onTouchEvent(ev);
    }
}
