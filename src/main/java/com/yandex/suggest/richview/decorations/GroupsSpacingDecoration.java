/*
 * Adds a fixed gap of spacing pixels before every item whose adapter view type is -1, as a top
 * offset in a normal layout and a bottom offset in a reversed one, so the gap always faces the
 * previous adapter position. A missing adapter or one holding fewer than two items gets no spacing
 * at all.
 */
package com.yandex.suggest.richview.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed spacing between headers
 * Also it start using its isLayoutReversed information
 */

public class GroupsSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public LinearLayoutManager layoutManager;

    public GroupsSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        final int cSize = adapter.getItemCount();
        if (cSize < 2) {
            return;
        }

        int childPosition = parent.getChildAdapterPosition(view);
        final int topMargin;
        // A view with no adapter position, such as one being removed, gets no gap.
        if (childPosition == -1) {
            topMargin = 0;
        } else {
            int thisViewType = adapter.getItemViewType(childPosition);
            topMargin = thisViewType == -1 ? spacing : 0;
        }
        if (layoutManager == null) {
            // Cached on first use and never refreshed; the cast requires a LinearLayoutManager.
            layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        }
        final boolean isLayoutReversed = layoutManager.getReverseLayout();
        if (!isLayoutReversed) {
            outRect.top = topMargin;
        } else {
            outRect.bottom = topMargin;
        }

    }

}
