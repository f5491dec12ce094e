/*
 * Lets the user drag a list sheet between collapsedHeight and expandedHeight by changing its
 * layout height, with translationY set to expandedHeight minus the height so the sheet moves as it
 * resizes. onTouch resizes the sheet on each move and hands drags below the collapsed height to
 * the TouchState superclass. On release it picks a target height from the drag direction and
 * 50-pixel bands, and animateHeight animates to it. While the sheet is fully expanded, touches on
 * a scrolled ListView go to the list instead.
 */
package ru.yandex.speechkit.gui;

import gesture.GestureCallback;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

public final class ListSheetTouchListener extends TouchState {

    public final AbsListView listView;
    public final FrameLayout.LayoutParams layoutParams;

    public boolean fullyExpanded;
    public boolean listTouchEnabled;

    public ListSheetTouchListener(RecognizerActivity activity, AbsListView listView, ViewGroup sheetView, int collapsedHeight, int expandedHeight, boolean expanded) {
        super(activity, sheetView, collapsedHeight, expandedHeight);
        this.listView = listView;
        this.layoutParams = (FrameLayout.LayoutParams) sheetView.getLayoutParams();
        this.gestureDetector = new GestureDetector(activity, new GestureCallback(3, this));

        if (expanded) {
            animateHeight(collapsedHeight, new SheetAnimationListener(this, 0));
        }
    }

    /**
     * The duration is scaled by how far translationY is from its final value, relative to the full
     * travel. With expanded 1000, collapsed 400, target 1000 and translationY 300, yDelta is 300
     * and the duration is 300 / 600 * 150 = 75 ms, which replaces the 150 set just above.
     */
    public final void animateHeight(final int value, BaseAnimatorListener animatorListener) {
        View view = sheetView;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        final ValueAnimator animator = ValueAnimator.ofInt(layoutParams.height, value);
        int duration = 150;
        animator.setDuration(duration);
        float yDelta = view.getTranslationY() - (this.expandedHeight - value);
        float fullDelta = this.expandedHeight - this.collapsedHeight;
        long animationDuration = (long) (Math.abs(yDelta) / fullDelta * duration);
        animator.setDuration(animationDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new SheetHeightUpdateListener(this, layoutParams));
        animator.addListener(animatorListener);
        animator.start();
    }

    @Override
    public final boolean onTouch(final View v, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return false;
        }
        // An empty list counts as being at its top, so the sheet keeps the drag; the bypass only
        // applies to a ListView source while the sheet is fully expanded.
        boolean isListView = v instanceof ListView;
        // let the list handle the touch while it is scrolled away from its top
        if ((listTouchEnabled || !(listView.getChildCount() == 0 || listView.getChildAt(0).getTop() == listView.getPaddingTop())) && isListView && fullyExpanded) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            startRawY = event.getRawY();
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!touching) {
                return false;
            }
            int paramsHeight = layoutParams.height;
            int height = expandedHeight;
            View view = sheetView;
            // At exactly the expanded height, the first move only shrinks the sheet by one pixel
            // and does not consume the event, so later moves take the drag branch below.
            if (paramsHeight == height) {
                layoutParams.height--;
                view.setLayoutParams(layoutParams);
                view.setTranslationY(height - layoutParams.height);
                return false;
            } else {
                // -1 marks a start position cleared on ACTION_UP, so the first move after it
                // measures from the current point.
                if (startRawY == -1.0f) startRawY = event.getRawY();
                // Positive when the finger moves up. startRawY is reset after each step, so delta
                // is incremental: moving from 800 to 750 gives delta 50, and the sheet grows by 50
                // pixels.
                float delta = startRawY - event.getRawY();
                int newHeight = currentHeight + (int) delta;
                if (newHeight < collapsedHeight) {
                    fullyExpanded = false;
                    return super.onTouch(v, event);
                } else {
                    movingUp = delta > 0.0f;
                    startRawY = event.getRawY();
                    // Heights above expandedHeight are clamped, and fullyExpanded becomes true
                    // only at exactly that height.
                    if (newHeight > height) newHeight = height;
                    layoutParams.height = newHeight;
                    currentHeight = newHeight;
                    view.setLayoutParams(layoutParams);
                    view.setTranslationY(height - currentHeight);
                    fullyExpanded = newHeight == height;
                }
            }
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            touching = false;
            int paramsHeight = layoutParams.height;
            int height = expandedHeight;
            // The bands use 50 pixels. With expanded 1000 and collapsed 400, a downward release at
            // 970 springs back to 1000, an upward release at 460 expands, one at 440 collapses,
            // and a downward release at 600 collapses. A downward release at exactly 1000 matches
            // no branch and only resets state.
            if (paramsHeight != collapsedHeight) {
                startRawY = -1.0f;
                boolean up = movingUp;
                if (!up && paramsHeight < height && paramsHeight > height - 50) {
                    animateHeight(height, new SheetAnimationListener(this, 1));
                } else if (up && paramsHeight > collapsedHeight + 50) {
                    animateHeight(height, new SheetAnimationListener(this, 2));
                } else if (up && paramsHeight <= collapsedHeight + 50) {
                    animateHeight(collapsedHeight, new SheetAnimationListener(this, 3));
                } else if (!up && paramsHeight > collapsedHeight) {
                    animateHeight(collapsedHeight, new SheetAnimationListener(this, 4));
                }
                return true;
            }
            // At the collapsed height, the superclass decides how to handle the release.
            return super.onTouch(v, event);
        } else {
            return true;
        }
    }
}
