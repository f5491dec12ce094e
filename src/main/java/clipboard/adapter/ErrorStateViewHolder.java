/*
 * Holds the card and message views of the error-state row, which onBindViewHolder fills with its
 * message and colors.
 */
package clipboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ErrorStateViewHolder extends ViewHolder {
    public final ClipboardAdapter adapter;

    public final CardView cardView;

    public final TextView messageView;

    /**
     * findViewById yields null for an absent ID, so the layout must contain both views or the bind
     * fails.
     */
    public ErrorStateViewHolder(ClipboardAdapter clipboardAdapter, View view) {
        super(view);
        this.adapter = clipboardAdapter;
        this.messageView = (TextView) view.findViewById(2131427980);
        this.cardView = (CardView) view.findViewById(2131427979);
    }
}
