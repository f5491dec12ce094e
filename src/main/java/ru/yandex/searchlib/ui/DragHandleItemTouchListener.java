/*
 * Starts an ItemTouchHelper drag only when a touch-down lands on the child view whose id is
 * dragHandleId inside a RecyclerView item, and reports the end of that gesture to a subclass. On
 * ACTION_DOWN it finds the item under the finger, searches it for the handle and checks the touch
 * against the handle's bounds; if they match, it calls startDrag and remembers the view holder. On
 * ACTION_UP or ACTION_CANCEL it calls onDragHandleStateChanged with isDrop false and clears the
 * holder. itemTouchHelper must be assigned before touches arrive, and events are never consumed.
 */
package ru.yandex.searchlib.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.MotionEventCompat;

/**
 * Simplifies adding drag handle support for items.
 */
public abstract class DragHandleItemTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * While this is null, onInterceptTouchEvent does nothing, so no drag can start.
     */
    public ItemTouchHelper itemTouchHelper;

    private final int dragHandleId;

    /**
     * Holds the item whose drag this listener started; it is non-null only between a handle
     * touch-down and the following up or cancel.
     */
    private RecyclerView.ViewHolder dragViewHolder;

    public DragHandleItemTouchListener(int dragHandleId) {
        this.dragHandleId = dragHandleId;
    }

    /**
     * Called here with isDrop false when the finger lifts or the gesture is cancelled; the
     * returned value is not used by this class.
     */
    public abstract boolean onDragHandleStateChanged(RecyclerView.ViewHolder vh, boolean isDrop);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (itemTouchHelper == null) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(e);

        if (action == MotionEvent.ACTION_DOWN) {
            float x = e.getX();
            float y = e.getY();

            final View rvChildView = rv.findChildViewUnder(x, y);

            View dragHandle = rvChildView;
            // An item that itself carries the handle id skips the search. Otherwise the touch
            // point is shifted into the item's local coordinates before it is compared with the
            // handle's edges.
            if (dragHandle instanceof ViewGroup && dragHandle.getId() != dragHandleId) {
                x -= dragHandle.getLeft();
                y -= dragHandle.getTop();

                dragHandle = dragHandle.findViewById(dragHandleId);
                if (dragHandle != null
                        && x >= dragHandle.getLeft()
                        && y >= dragHandle.getTop()
                        && x <= dragHandle.getRight()
                        && y <= dragHandle.getBottom()) {
                    // use 'dragHandle' here
                } else {
                    // Falling back to the item view means no drag, because this branch only runs
                    // when the item's id differs from dragHandleId.
                    dragHandle = rvChildView;
                }
            }

            // Also covers a touch that hits no item, where findChildViewUnder returns null.
            if (dragHandle != null && dragHandle.getId() == dragHandleId) {
                dragViewHolder = rv.findContainingViewHolder(dragHandle);
                itemTouchHelper.startDrag(dragViewHolder);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragViewHolder != null) {
                onDragHandleStateChanged(dragViewHolder, false);
                dragViewHolder = null;
            }
        }

        // Returning false keeps the events flowing to RecyclerView and ItemTouchHelper, which
        // carry out the actual drag.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
