/*
 * Click listener shared by item and suggestion rows; it keeps the adapter and the row's text, and
 * mode picks the handler.
 */
package clipboard.adapter;

import android.view.View;

public final class ClipboardClickListener implements View.OnClickListener {
    public final ClipboardAdapter adapter;

    public final String text;

    public final int mode;

    public ClipboardClickListener(ClipboardAdapter clipboardAdapter, String str, int i) {
        this.mode = i;
        this.adapter = clipboardAdapter;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onItemClick; any other value, such as the 1 from bindSuggestion, calls
        // onSuggestionClick.
        switch (this.mode) {
            case 0:
                ClipboardAdapter.onItemClick(this.adapter, this.text, view);
                return;
            default:
                ClipboardAdapter.onSuggestionClick(this.adapter, this.text, view);
                return;
        }
    }
}
