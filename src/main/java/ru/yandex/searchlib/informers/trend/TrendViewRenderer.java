package ru.yandex.searchlib.informers.trend;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.InformerViewRenderer;

/**
 * Shows the trending query in the bar when there is a fresh one, and tells how the last draw went:
 * 0 drawn, 1 no data, 2 not fresh, 3 empty.
 */
public class TrendViewRenderer implements InformerViewRenderer {

    public static final int DRAW_SUCCESS = 0;
    public static final int DRAW_NO_DATA = 1;
    public static final int DRAW_NOT_FRESH = 2;
    public static final int DRAW_EMPTY = 3;

    protected final TrendData data;
    private int drawResult = DRAW_NO_DATA;

    public TrendViewRenderer(final TrendData data) {
        this.data = data;
    }

    @Override
    public boolean canRender() {
        if (data == null) {
            drawResult = DRAW_NO_DATA;
        } else if (TrendUtils.isEmpty(data)) {
            drawResult = DRAW_EMPTY;
        } else if (!TrendUtils.isFresh(data)) {
            drawResult = DRAW_NOT_FRESH;
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void render(final Context context, final RemoteViews views, final boolean useDefaultColors) {
        views.setTextViewText(R.id.trend_query, data.getQuery());
        views.setViewVisibility(R.id.trend_query, View.VISIBLE);
        drawResult = DRAW_SUCCESS;
    }

    public void hide(final Context context, final RemoteViews views) {
        views.setViewVisibility(R.id.trend_query, View.GONE);
    }

    public int getDrawResult() {
        return drawResult;
    }
}
