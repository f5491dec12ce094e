/*
 * Draws colored strips under the rows of a RecyclerView. Because the drawing happens in onDraw,
 * the strips sit behind the row views. Colors come from the Bundle given at construction and are
 * looked up by each container's getKey. That key is the source type for single and horizontal rows
 * and null for cut and group-title rows.
 */
package com.yandex.suggest.richview.adapters.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SourcesItemDecoration extends RecyclerView.ItemDecoration {
    public final Bundle colors;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);

    public SourcesItemDecoration(Bundle bundle) {
        this.colors = bundle;
        this.paint.setStyle(Paint.Style.FILL);
    }

    // Fills the background of each row with the color stored for its key.
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int childCount = recyclerView.getChildCount();
        Paint paint = this.paint;
        // Tracks the paint's current color so setColor runs only when the next painted row needs a
        // different color.
        int color = paint.getColor();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = recyclerView.getChildAt(i2);
            int position = recyclerView.getChildAdapterPosition(childAt);
            // Skips rows with a negative position and rows whose view type is -1 (group titles).
            if (position >= 0 && adapter.getItemViewType(position) != -1) {
                // The cast assumes every row the adapter shows is a
                // BaseSuggestViewHolderContainer.
                BaseSuggestViewHolderContainer container = (BaseSuggestViewHolderContainer) recyclerView.getChildViewHolder(childAt);
                // A missing or null key yields the default 0, and the row is then left unpainted.
                int sourceColor = this.colors.getInt(container.getKey(), 0);
                if (sourceColor != 0) {
                    if (color != sourceColor) {
                        paint.setColor(sourceColor);
                    } else {
                        sourceColor = color;
                    }
                    canvas.drawRect(childAt.getLeft(), childAt.getTop(), childAt.getRight(), childAt.getBottom(), paint);
                    color = sourceColor;
                }
            }
        }
    }
}
