/*
 * Picks an icon from the string returned by suggest.d(): Searchlibpersonaltrend gets the
 * recommendation icon, and Searchlibtrend, the id FirstLineSuggestSource uses, gets the trend
 * icon.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yandex.suggest.q.b_2;

import ru.yandex.searchlib.informers.trend.TrendIconProvider;

public class TrendSuggestIconProvider extends com.yandex.suggest.o.o.d.a {

    private final Context context;

    public TrendSuggestIconProvider(final Context context) {
        this.context = context;
    }

    @Override
    protected Drawable c(final b_2 suggest) {
        final String sourceId = suggest.d();
        // A null value would make the string switch throw, so no icon is returned first.
        if (sourceId == null) {
            return null;
        }
        switch (sourceId) {
            case "Searchlibpersonaltrend":
                return c.i.d.a.e(context, TrendIconProvider.getIconResId("recommendation"));
            case "Searchlibtrend":
                return c.i.d.a.e(context, TrendIconProvider.getIconResId("trend"));
            default:
                return null;
        }
    }
}
