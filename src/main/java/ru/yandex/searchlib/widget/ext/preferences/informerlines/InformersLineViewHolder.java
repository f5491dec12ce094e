/*
 * A list row holder that recolours the inherited title view with the informer-line text colour
 * once, when the holder is created.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.view.View;

import ru.yandex.searchlib.widget.ext.R;
import ru.yandex.searchlib.widget.ext.preferences.BaseListViewHolder;

class InformersLineViewHolder extends BaseListViewHolder {

    protected InformersLineViewHolder(View itemView) {
        super(itemView);
        int titleColor = itemView.getResources().getColor(R.color.informers_line_text);
        titleView.setTextColor(titleColor);
    }
}
