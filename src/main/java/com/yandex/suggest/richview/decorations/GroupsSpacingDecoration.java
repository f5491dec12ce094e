package com.yandex.suggest.richview.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.v0_2;

/**
 * Fixed spacing between headers
 * Also it start using its isLayoutReversed information
 */

public class GroupsSpacingDecoration extends f0_2 {
    public final int spacing;
    public LinearLayoutManager layoutManager;

    public GroupsSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Adds spacing before each item of view type -1: above it, or below it in a reversed layout.
     * There is no spacing when there is no adapter or fewer than two items.
     */
    @Override
    public final void f(Rect outRect, View view, RecyclerView parent, v0_2 state) {
        super.f(outRect, view, parent, state);
        final Z_2 adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        final int cSize = adapter.c();
        if (cSize < 2) {
            return;
        }

        int childPosition = RecyclerView.Q(view);
        final int topMargin;
        // An item without a position gets no spacing.
        if (childPosition == -1) {
            topMargin = 0;
        } else {
            int thisViewType = adapter.e(childPosition);
            topMargin = thisViewType == -1 ? spacing : 0;
        }
        if (layoutManager == null) {
            // Cached on the first call, so the layout manager must be a LinearLayoutManager and
            // must not be swapped later.
            layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        }
        final boolean isLayoutReversed = layoutManager.t;
        if (!isLayoutReversed) {
            outRect.top = topMargin;
        } else {
            outRect.bottom = topMargin;
        }

    }

}
