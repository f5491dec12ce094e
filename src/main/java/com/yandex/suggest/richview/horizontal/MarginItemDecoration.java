package com.yandex.suggest.richview.horizontal;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Allows all horizontal child views contain horizontal margins
 * In this case this margin is constant for all items and generally allows icon to display on the middle of this margin
 */

class MarginItemDecoration extends RecyclerView.ItemDecoration {
    public int margin;

    public MarginItemDecoration() {
    }

    /**
     * End items get the full margin on their outer side and inner sides get half, so neighbours
     * sit about one margin apart. Example: margin 36 gives 36 at both ends and 18 + 18 between
     * items; margin 37 also gives 18 + 18.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int pos = parent.getChildAdapterPosition(view);
        final int totalItems = parent.getAdapter().getItemCount();
        int leftMargin = pos == 0 ? margin : (margin / 2);
        int rightMargin = pos == (totalItems - 1) ? margin : (margin / 2);
        outRect.left = leftMargin;
        outRect.right = rightMargin;
    }
}
