/*
 * Rounded-corner variant of the time element. It swaps in rounded layouts by size and only toggles
 * the alarm icon's visibility, keeping whatever image the rounded layout defines.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.view.View;
import android.widget.RemoteViews;

import ru.yandex.searchlib.widget.ext.R;

class TimeElementRoundedCornersDesign extends TimeElement {

    TimeElementRoundedCornersDesign(int size) {
        super(size);
    }

    @Override
    final int getLayoutRes() {
        return isBig() ? R.layout.widget_time_element_rounded_big : R.layout.widget_time_element_rounded;
    }

    @Override
    final void updateAlarmIcon(RemoteViews remoteViews, boolean enabled) {
        remoteViews.setViewVisibility(R.id.alarm_icon, enabled ? View.VISIBLE : View.GONE);
    }
}
