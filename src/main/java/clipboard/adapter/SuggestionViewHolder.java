/*
 * Caches the same four views as ItemViewHolder, from the same layout, for suggestion rows;
 * bindSuggestion fills them and onSuggestionLongClick hands them to the popup-side showPopup or
 * openViewer.
 */
package clipboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SuggestionViewHolder extends ViewHolder {
    public final ClipboardAdapter adapter;

    public final CardView cardView;

    public final View divider;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * onCreateViewHolder gives this class its own view type, 1, so its holders are only ever
     * rebound to LabelKey rows.
     */
    public SuggestionViewHolder(ClipboardAdapter clipboardAdapter, View view) {
        super(view);
        this.adapter = clipboardAdapter;
        this.textView = (TextView) view.findViewById(2131427987);
        this.imageView = (ImageView) view.findViewById(2131427986);
        this.cardView = (CardView) view.findViewById(2131427985);
        this.divider = view.findViewById(2131427984);
    }
}
