package app.listeners;

import android.view.View;

import clipboard.adapter.ClipboardAdapter;
import clipboard.adapter.ItemViewHolder;
import clipboard.adapter.SuggestionViewHolder;

/**
 * The clipboard table's item icon: a tap opens the item's popup anchored to the icon, as a long
 * press does (showPopup's last argument tells the two apart). Kind 3: a history item (the
 * adapter's table controller shows it); kind 4: a saved item (the adapter's popup shows it).
 */
public final class IconClickListener implements View.OnClickListener {
    public final ClipboardAdapter adapter;
    public final Object holder;
    public final String text;
    public final int kind;

    public IconClickListener(ClipboardAdapter adapter, Object holder, String text, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ItemViewHolder item = (ItemViewHolder) holder;
            adapter.selection.showPopup(item.divider, item.imageView, item.textView, text, false);
        } else {
            SuggestionViewHolder suggestion = (SuggestionViewHolder) holder;
            adapter.secondaryStyle.showPopup(suggestion.divider, suggestion.imageView, suggestion.textView, text, false);
        }
    }
}
