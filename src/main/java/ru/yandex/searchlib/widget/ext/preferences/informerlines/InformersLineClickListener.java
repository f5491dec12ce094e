/*
 * Forwards a click on an informer-line row to the adapter's line listener, passing the row
 * position captured when the listener was made.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.view.View;

class InformersLineClickListener implements View.OnClickListener {

    final InformersLineViewHolder holder;
    final InformerLinesPreferencesAdapter.OnElementsLineClickListener listener;
    /**
     * Fixed at construction, so the listener must be rebuilt whenever the holder is bound to a
     * different row.
     */
    final int position;

    InformersLineClickListener(InformersLineViewHolder holder, InformerLinesPreferencesAdapter.OnElementsLineClickListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onLineClick(position);
    }
}
