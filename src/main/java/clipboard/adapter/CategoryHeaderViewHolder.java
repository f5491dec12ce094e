/*
 * Holds the plain TextView used for section header rows and fills it at bind time with an
 * upper-cased string resource tinted with the adapter's header color.
 */
package clipboard.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Locale;

public final class CategoryHeaderViewHolder extends ViewHolder {
    public final ClipboardAdapter adapter;

    public final TextView titleView;

    public CategoryHeaderViewHolder(ClipboardAdapter clipboardAdapter, TextView textView) {
        super(textView);
        this.adapter = clipboardAdapter;
        this.titleView = textView;
    }

    /**
     * Upper-cases with the default locale, and re-reads headerColor on each bind so a recycled
     * header shows the current color.
     */
    public final void setLabel(int resId) {
        TextView textView = this.titleView;
        textView.setText(textView.getContext().getString(resId).toUpperCase(Locale.getDefault()));
        textView.setTextColor(this.adapter.primaryStyle.view.colors.headerColor);
    }
}
