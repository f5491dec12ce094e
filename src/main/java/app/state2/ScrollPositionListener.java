/*
 * Saves a gallery's scroll position each time this callback runs. It takes the first visible
 * position from the layout and finds that item's view holder. It measures how far the item's
 * leading edge sits from the list's start padding, and stores both numbers as a GalleryState under
 * key in the anchor's shared map. Each call replaces the previous entry for that key.
 */
package app.state2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import gallery.GalleryLayout;

public final class ScrollPositionListener extends m0_2 {

    public final String key;
    public final ScrollAnchor store;
    public final h0_2 layoutManager;

    public ScrollPositionListener(String key, ScrollAnchor store, GalleryLayout layoutManager) {
        this.key = key;
        this.store = store;
        // Stored as h0_2 but cast back to GalleryLayout at each use, so the passed layout must be
        // both.
        this.layoutManager = (h0_2) layoutManager;
    }

    @Override
    public final void c(RecyclerView recyclerView, int dx, int dy) {
        h0_2 helper = this.layoutManager;
        int position = ((GalleryLayout) helper).firstVisiblePosition();
        int offset = 0;
        // If no holder is bound at that position, the offset stays 0.
        ViewHolder viewHolder = recyclerView.L(position, false);
        if (viewHolder != null) {
            int orientation = ((GalleryLayout) helper).orientation();
            View itemView = viewHolder.itemView;
            int start = 0;
            // Orientation 1 measures along the vertical axis, otherwise along the horizontal one.
            if (orientation == 1) {
                start = itemView.getTop();
                offset = ((GalleryLayout) helper).getView().getPaddingTop();
            } else {
                start = itemView.getLeft();
                offset = ((GalleryLayout) helper).getView().getPaddingLeft();
            }

            // Offset is the item's edge minus the padding. Top 40 with paddingTop 16 gives 24, and
            // top 4 with padding 16 gives -12 when the item is partly scrolled past.
            offset = start - offset;
        }

        GalleryState newScrollState = new GalleryState(position, offset);
        this.store.store.put(this.key, newScrollState);
    }
}
