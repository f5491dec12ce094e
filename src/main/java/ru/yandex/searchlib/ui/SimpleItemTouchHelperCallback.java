/*
 * ItemTouchHelper callback that allows vertical drag and horizontal swipe according to two
 * constructor flags, passes moves and swipes to an ItemTouchHelperAdapter, and tells a
 * DragHandleItemTouchListener when a drag ends. Long-press dragging is off, so drags begin only
 * through an explicit startDrag call, such as the one the handle listener makes. onMove sets
 * dropPending. On the transition from drag to idle, the listener learns whether at least one move
 * happened, and the flag is then reset.
 */
package ru.yandex.searchlib.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final DragHandleItemTouchListener dragHandleListener;
    private final boolean dragEnabled;
    private final boolean swipeEnabled;

    /**
     * The previous action state, kept so that the drag-to-idle transition can be detected.
     */
    private int actionState = ItemTouchHelper.ACTION_STATE_IDLE;
    /**
     * Set by onMove once a move reaches the adapter during the current drag, and cleared when that
     * drag ends.
     */
    private boolean dropPending;

    /**
     * May be null; moves and swipes then are not forwarded.
     */
    public ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(boolean dragEnabled, boolean swipeEnabled, DragHandleItemTouchListener dragHandleListener) {
        this.dragEnabled = dragEnabled;
        this.swipeEnabled = swipeEnabled;
        this.dragHandleListener = dragHandleListener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // A drag with no moves reports isDrop false here; a drag with one or more forwarded moves
        // reports true.
        if (dragHandleListener != null && this.actionState == ItemTouchHelper.ACTION_STATE_DRAG && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            dragHandleListener.onDragHandleStateChanged(viewHolder, dropPending);
            dropPending = false;
        }

        this.actionState = actionState;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        int swipeFlags = swipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        // Doubles the out-of-bounds distance passed to the default interpolation, so auto-scroll
        // near the edges runs faster than the default.
        final int result = super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds * 2, totalSize, msSinceStartScroll);
        return result;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeEnabled && adapter != null) {
            // The item is reported by its current adapter position.
            adapter.onItemDismissed(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (dragEnabled && adapter != null) {
            dropPending = true;
            adapter.onItemMoved(recyclerView, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns dragEnabled even when no adapter is set, so ItemTouchHelper treats the move as
        // accepted in that case too.
        return dragEnabled;
    }
}
