/*
 * Gives each clipboard list item its spacing: equal left and right insets, a top inset that
 * depends on the item's adapter position, and extra bottom space under the last item.
 */
package app.clipboard.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClipboardItemDecoration extends RecyclerView.ItemDecoration {
    public final int firstTop;
    public final int bottom;
    public final int side;
    public final int top;
    public final int lastTop;
    /**
     * Returns the position that gets lastTop. It is invoked on every offset query, so the value
     * can change between layouts.
     */
    public final ClipboardItemsProvider isLastPredicate;

    public ClipboardItemDecoration(int firstTop, int bottom, int side, int top, int lastTop, ClipboardItemsProvider clipboardItemsProvider) {
        this.firstTop = firstTop;
        this.bottom = bottom;
        this.side = side;
        this.top = top;
        this.lastTop = lastTop;
        this.isLastPredicate = clipboardItemsProvider;
    }

    // The first item, the item at the provided position and the rest get different top spacing;
    // the last item also gets bottom spacing.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter adapter;
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        // Example with the sizes from ClipboardItemsProvider and a provider value of 3 in a list
        // of 5. Position 0 gets 4dp top and 3 gets 12dp. Positions 1, 2 and 4 get 8dp, and 4 also
        // gets 54dp bottom.
        if (position == 0) {
            rect.top = this.firstTop;
            rect.left = this.side;
            rect.right = this.side;
            // These early returns skip the bottom check. So position 0, or the provided position,
            // gets no bottom space even when it is the last item.
            return;
        }
        if (position == ((Number) this.isLastPredicate.invoke()).intValue()) {
            rect.top = this.lastTop;
            rect.left = this.side;
            rect.right = this.side;
            return;
        }
        rect.top = this.top;
        rect.left = this.side;
        rect.right = this.side;
        adapter = recyclerView.getAdapter();
        if (adapter != null && position == adapter.getItemCount() - 1) {
            rect.bottom = this.bottom;
        }
    }
}
