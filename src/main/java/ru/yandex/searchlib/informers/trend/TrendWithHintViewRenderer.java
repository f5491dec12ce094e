package ru.yandex.searchlib.informers.trend;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import ru.yandex.searchlib.common.R;

/**
 * Shows the trending query together with the hint that it is a trend.
 */
public class TrendWithHintViewRenderer extends TrendViewRenderer {

    public TrendWithHintViewRenderer(final TrendData data) {
        super(data);
    }

    @Override
    public void render(final Context context, final RemoteViews views, final boolean useDefaultColors) {
        super.render(context, views, useDefaultColors);
        views.setViewVisibility(R.id.trend_hint, View.VISIBLE);
    }

    @Override
    public void hide(final Context context, final RemoteViews views) {
        super.hide(context, views);
        views.setViewVisibility(R.id.trend_hint, View.GONE);
    }
}
