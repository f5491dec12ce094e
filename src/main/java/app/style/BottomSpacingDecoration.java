/*
 * RecyclerView decoration that gives every item the same bottom gap and clears the top offset of
 * every item after the first.
 */
package app.style;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = this.spacing;
        // Position 0, or NO_POSITION (-1) for a view no longer in the adapter, keeps whatever top
        // offset outRect already held.
        if (position > 0) {
            outRect.top = 0;
        }
    }
}
