/*
 * Gesture handling for the expandable suggestion strip, layered on SuggestGestureListener. While
 * the container is locked, scrolls are refused and any tap reports an empty suggestion. Otherwise
 * a scroll first hides the popup and then runs the base scroll. A tap is hit-tested against the
 * expandable drawables in content coordinates. A tap on a collapsed one fills the container's
 * SuggestPopup with that drawable's pending suggestions, places the popup centred above the
 * drawable's slot, and marks the drawable expanded. A tap on an expanded one only closes the
 * popup. A tap that hits no drawable goes to the base handler.
 */
package ui.suggest;

import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.suggest.ui.ExpandableDrawableSuggestContainer;
import ru.yandex.androidkeyboard.suggest.ui.ExpandedSuggestView;

import suggest.drawable.ExpandableSuggestDrawable;

public final class ExpandableGestureListener extends SuggestGestureListener {
    public final ExpandableDrawableSuggestContainer container2;

    public ExpandableGestureListener(ExpandableDrawableSuggestContainer expandableDrawableSuggestContainer) {
        super(expandableDrawableSuggestContainer);
        this.container2 = expandableDrawableSuggestContainer;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEventA, MotionEvent motionEventB, float distanceX, float distanceY) {
        ExpandableDrawableSuggestContainer container = this.container2;
        if (container.locked) {
            return false;
        }
        int defaultIndex = ExpandableDrawableSuggestContainer.DEFAULT_INDEX;
        // The popup was placed using the scroll offset at tap time, so it is closed before the
        // strip moves.
        container.hidePopup();
        return super.onScroll(motionEventA, motionEventB, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent mEvent) {
        SuggestActionsListener listener;

        ExpandableDrawableSuggestContainer container = this.container2;
        if (container.locked) {
            listener = container.getSuggestActionsListener();
            if (listener != null) {
                // Locked taps report Suggestion.empty() (id -1, empty word) and are always
                // consumed.
                listener.onChoose(Suggestion.empty());
            }
            return true;
        }

        // View coordinates become content coordinates by adding the scroll; for example, x 50 at
        // scrollX 120 tests content x 170.
        float scrollX = mEvent.getX() + (float)container.getScrollX();
        float scrollY = mEvent.getY() + (float)container.getScrollY();
        for (ExpandableSuggestDrawable drawable : (ArrayList<ExpandableSuggestDrawable>)container.suggestionViews) {
            if (drawable.hitTestExpanded(scrollX, scrollY)) {
                // The expanded flag is read before hidePopup runs. A tap on an expanded drawable
                // then skips the opening block and only redraws.
                boolean expanded = drawable.expanded;
                container.hidePopup();
                if (!expanded) {
                    Suggestion suggestion = drawable.suggestion;
                    if (suggestion != null) {
                        suggestion.selected = true;
                    }
                    // The copy keeps the offset below from moving the drawable's own targetRect.
                    RectF targetRect = new RectF(drawable.targetRect);
                    ArrayList pendingList = drawable.pendingSuggestions;
                    SuggestPopup popup = container.popupHelper;
                    // The container becomes the popup's listener, so choices, dismissals and
                    // onShown reach it.
                    popup.listener = container;
                    // The copied rect moves back from content coordinates to view coordinates.
                    targetRect.offset(-(float)container.getScrollX(), -(float)container.getScrollY());
                    boolean isRtl = false;
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    if (container.getLayoutDirection() == 1) {
                        isRtl = true;
                    }
                    PopupWindow window = popup.window;
                    // An open window is dismissed before the view is refilled and resized.
                    if (window.isShowing()) {
                        window.dismiss();
                    }
                    ExpandedSuggestView view = popup.view;
                    // The span count is capped at 4 in landscape (orientation 2) and at 8
                    // otherwise. Ten pending items in portrait give 8.
                    int maxCount = view.getContext().getResources().getConfiguration().orientation == 2 ? 4 : 8;
                    int size = pendingList.size();
                    if (size > maxCount) {
                        size = maxCount;
                    }
                    // The column count equals the item count up to the cap; for example, 3 items
                    // give 3 columns.
                    view.layoutManager.setSpanCount(size);
                    SuggestAdapter adapter = view.adapter;
                    adapter.items = pendingList;
                    adapter.notifyDataSetChanged();
                    view.recyclerView.scrollToPosition(0);
                    int[] location = popup.location;
                    // The slot's left edge is added to the container's window x in LTR and
                    // subtracted in RTL.
                    container.getLocationInWindow(location);
                    if (isRtl) {
                        location[0] -= (int)targetRect.left;
                    } else {
                        location[0] += (int)targetRect.left;
                    }
                    // Two MeasureSpecs of 0 are UNSPECIFIED, so the view measures at its natural
                    // size, and the window takes that size.
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    window.setWidth(view.getMeasuredWidth());
                    window.setHeight(view.getMeasuredHeight());
                    // The popup is centred on the slot. In LTR, with location 100, slot width 80
                    // and window width 200, x = 40 + 100 - 100 = 40. In RTL, half the slot and
                    // half the window are both subtracted from the location.
                    int popupX = isRtl ? (int)(location[0] - targetRect.width() / 2.0f - window.getWidth() / 2.0f) : (int)(targetRect.width() / 2.0f + location[0] - window.getWidth() / 2.0f);
                    // The popup sits above the container by its height plus offset; for example, y
                    // 1000, height 150 and offset 10 give 840.
                    int popupY = location[1] - window.getHeight() - popup.offset;
                    // Only x is clamped, to 0; a negative y is kept.
                    Point point = new Point(popupX < 0 ? 0 : popupX, popupY);
                    // Gravity 0 places the popup at plain window coordinates.
                    window.showAtLocation(container, 0, point.x, point.y);
                    listener = popup.listener;
                    if (listener != null) {
                        listener.onShown();
                    }
                    // The drawable is marked expanded only when it has a suggestion and at least
                    // one pending item.
                    if (drawable.suggestion != null && pendingList.size() > 0) {
                        drawable.expanded = true;
                    }
                }
                container.invalidate();
                return true;
            }
        }
        // The base result is ignored; every tap is reported as consumed.
        super.onSingleTapUp(mEvent);
        return true;
    }
}
