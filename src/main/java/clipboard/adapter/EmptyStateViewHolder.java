/*
 * Holds the card and message views of the empty-state row, found once at construction so binds
 * need no lookups.
 */
package clipboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class EmptyStateViewHolder extends ViewHolder {
    public final ClipboardAdapter adapter;

    public final CardView cardView;

    public final TextView messageView;

    /**
     * ErrorStateViewHolder looks up the same IDs, as both are inflated from the same layout.
     */
    public EmptyStateViewHolder(ClipboardAdapter clipboardAdapter, View view) {
        super(view);
        this.adapter = clipboardAdapter;
        this.messageView = (TextView) view.findViewById(2131427980);
        this.cardView = (CardView) view.findViewById(2131427979);
    }
}
