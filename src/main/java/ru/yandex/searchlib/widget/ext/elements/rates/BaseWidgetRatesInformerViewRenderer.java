/*
 * Renders a single currency's rate into a widget. bindRate ignores every code except the
 * configured currency, rebuilds the container from the item layout, then lets the inherited
 * binding fill it. Subclasses supply the item layout and container id, and may swap the trend
 * icons.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.RatesInformerViewRenderer;
import ru.yandex.searchlib.widget.ext.R;

abstract class BaseWidgetRatesInformerViewRenderer extends RatesInformerViewRenderer {
    private final String currency;

    BaseWidgetRatesInformerViewRenderer(RatesInformerData data, String currency) {
        super(data);
        this.currency = currency;
    }

    @Override
    protected void bindRate(final Context context,
                            final RemoteViews view,
                            final RatesViewIdsHolder idsHolder,
                            final String code,
                            final Float value,
                            final String trend,
                            final String date) {
        // Calls for other codes return without touching the views, so the container only ever
        // holds the configured currency.
        if (!currency.equals(code)) {
            return;
        }
        // Clearing first stops repeated binds from stacking extra item views in the container. The
        // item is added before super.bindRate so that its views exist when the later RemoteViews
        // actions run in order.
        view.removeAllViews(getRateViewId());
        RemoteViews inflatedRatesItemView =
                new RemoteViews(context.getPackageName(), getItemLayoutResId());
        view.addView(getRateViewId(), inflatedRatesItemView);
        super.bindRate(context, view, idsHolder, code, value, trend, date);
    }

    @Override
    protected int getTrendIconRes(String trend) {
        // Only these exact strings match, and any other value returns 0. A null trend throws
        // NullPointerException, because a switch on a String dereferences it.
        switch (trend) {
            case "UPWARD":
                return getUpIconResId();
            case "DOWNWARD":
                return getDownIconResId();
            default:
                return 0;
        }
    }

    int getUpIconResId() {
        return R.drawable.rates_trend_up;
    }

    int getDownIconResId() {
        return R.drawable.rates_trend_down;
    }

    abstract int getItemLayoutResId();

    abstract int getRateViewId();
}
