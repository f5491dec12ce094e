package ui.suggest;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import suggest.drawable.SuggestDrawable;

/**
 * Gesture callbacks for the suggestion strip. Scroll and fling move it sideways, with scrollX kept
 * between 0 and content width minus view width. Long press and tap look for the first drawable
 * with a suggestion under the point, in content coordinates, and report it to the container's
 * listener. A locked container refuses scroll, fling and long press. The strip moves only when its
 * content is at least as wide as the view.
 */
public class SuggestGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SuggestContainer container;

    public SuggestGestureListener(SuggestContainer suggestContainer) {
        super();
        this.container = suggestContainer;
    }

    @Override
    public final boolean onFling(MotionEvent mEvent, MotionEvent mEvent2, float f, float f2) {
        SuggestContainer suggestContainer = this.container;
        if (suggestContainer.locked) {
            return false;
        }
        float contentWidth = suggestContainer.getContentWidth();
        // Content narrower than the view leaves nothing to fling.
        if (contentWidth < suggestContainer.getWidth()) {
            return false;
        }
        // For example, content 1500 wide in a 1080 view gives maxScrollX 420.
        int maxScrollX = (int)(contentWidth - suggestContainer.getWidth());
        // A fling past an edge already reached is refused: at 420 with negative velocity, or at 0
        // with positive.
        boolean atEnd = suggestContainer.getScrollX() == maxScrollX && f < 0.0f;
        boolean atStart = suggestContainer.getScrollX() == 0 && f > 0.0f;
        if (atEnd || atStart) {
            return false;
        }
        // The velocity is negated because a rightward finger moves the content back toward scrollX
        // 0. x is bounded by 0 and maxScrollX, y is fixed at 0, and horizontal overscroll is
        // allowed up to overscrollDistance.
        suggestContainer.scroller.fling(suggestContainer.getScrollX(), suggestContainer.getScrollY(), (int)-f, 0, 0, maxScrollX, 0, 0, suggestContainer.overscrollDistance, 0);
        // The redraw request makes the started fling visible.
        suggestContainer.invalidate();
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent mEvent) {
        SuggestContainer suggestContainer = this.container;
        if (suggestContainer.locked) {
            return;
        }
        int x = suggestContainer.getScrollX() + (int)mEvent.getX();
        int y = suggestContainer.getScrollY() + (int)mEvent.getY();
        for (SuggestDrawable drawable : suggestContainer.getViews()) {
            // Long press tests getBounds, while a tap tests the wider getTargetRect.
            if (drawable.suggestion == null || !drawable.getBounds().contains(x, y)) {
                continue;
            }
            Suggestion suggestion = drawable.suggestion;
            if (suggestion != null) {
                SuggestActionsListener listener = suggestContainer.listener;
                if (listener != null) {
                    RectF targetRect = drawable.getTargetRect();
                    int[] location = {0, 0};
                    suggestContainer.getLocationInWindow(location);
                    // The slot moves from content coordinates to window coordinates: minus the
                    // scroll, plus the container's window location.
                    targetRect.offset((float)location[0] - suggestContainer.getScrollX(), (float)location[1] - suggestContainer.getScrollY());
                    boolean isLongPress = listener.onLongPress(suggestion, targetRect);
                    // The highlight is applied only when the listener reports the long press as
                    // handled.
                    if (isLongPress) {
                        drawable.applyHighlightColors();
                        suggestContainer.invalidate();
                    }
                }
            }
            // The search stops at the first matching drawable, even when no listener is set.
            break;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEventA, MotionEvent motionEventB, float distanceX, float distanceY) {
        SuggestContainer suggestContainer = this.container;
        if (suggestContainer.locked) {
            return false;
        }
        float contentWidth = suggestContainer.getContentWidth();
        boolean isTooNarrow = contentWidth < suggestContainer.getWidth();
        if (isTooNarrow) {
            return false;
        }
        // distanceX is the previous x minus the current x, so a positive value moves the view
        // toward the end of the content.
        float targetScrollX = suggestContainer.getScrollX() + distanceX;
        if (distanceX < 0.0f) {
            if (targetScrollX < 0.0f) {
                // Backward scrolling is clamped at 0; for example, scrollX 30 with distanceX -50
                // scrolls by -30.
                suggestContainer.scrollBy(-suggestContainer.getScrollX(), 0);
            } else {
                suggestContainer.scrollBy((int)distanceX, 0);
            }
        } else {
            int maxWidth = (int)contentWidth;
            if (targetScrollX + suggestContainer.getWidth() > maxWidth) {
                int remaining = maxWidth - suggestContainer.getScrollX() - suggestContainer.getWidth();
                // Forward scrolling stops at the content end; for example, content 1500, view
                // 1080, scrollX 400 and distanceX 50 scroll by only 20.
                suggestContainer.scrollBy(Math.min((int)distanceX, remaining), 0);
            } else {
                suggestContainer.scrollBy((int)distanceX, 0);
            }
        }
        return true;
    }

    /**
     * Taps are handled even while locked and are always consumed. Hit testing uses getTargetRect (the full slot)
     * rather than getBounds.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent mEvent) {
        SuggestContainer suggestContainer = this.container;
        int x = suggestContainer.getScrollX() + (int)mEvent.getX();
        int y = suggestContainer.getScrollY() + (int)mEvent.getY();
        int defaultState = SuggestContainer.DEFAULT_STATE;
        for (SuggestDrawable drawable : suggestContainer.getViews()) {
            if (drawable.suggestion == null || !drawable.getTargetRect().contains(x, y)) {
                continue;
            }
            Suggestion suggestion = drawable.suggestion;
            if (suggestion != null) {
                // The click is recorded on the suggestion before the listener sees it.
                suggestion.markClicked();
                SuggestActionsListener listener = suggestContainer.listener;
                if (listener != null) {
                    listener.onChoose(suggestion);
                }
            }
            break;
        }
        // A tap is consumed even when it hits no suggestion.
        return true;
    }
}
