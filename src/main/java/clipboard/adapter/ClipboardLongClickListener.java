/*
 * Long-click listener shared by item and suggestion rows; it keeps the adapter, holder and row
 * text and returns the handler's result as whether the press was consumed.
 */
package clipboard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ClipboardLongClickListener implements View.OnLongClickListener {
    public final ClipboardAdapter adapter;

    /**
     * The handlers cast it to ItemViewHolder in mode 0 and to SuggestionViewHolder otherwise, so
     * it must match the mode.
     */
    public final ViewHolder holder;

    public final String text;

    public final int mode;

    public ClipboardLongClickListener(ClipboardAdapter clipboardAdapter, ViewHolder holder, String str, int i) {
        this.mode = i;
        this.adapter = clipboardAdapter;
        this.holder = holder;
        this.text = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return ClipboardAdapter.onItemLongClick(this.adapter, this.holder, this.text, view);
            default:
                return ClipboardAdapter.onSuggestionLongClick(this.adapter, this.holder, this.text, view);
        }
    }
}
