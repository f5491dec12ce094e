/*
 * Widget element for a single currency rate, either USD or EUR, fixed when the element is created.
 * The given model is wrapped so that only the chosen currency's rate can be read from it. The
 * renderer inserts a fresh value layout for that currency into its container before the shared
 * rates rendering fills it in. The remaining overrides supply BaseInformerWidgetElement with the
 * currency-specific id, icon, layout, title, colour, click view and a deep-link click intent
 * carrying the rates parameters.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.RatesInformerViewRenderer;
import ru.yandex.searchlib.widget.ext.R;

public class RatesElement extends BaseInformerWidgetElement {

    /**
     * Filtering wrapper: it exposes only the element's own currency and answers null for every
     * other code.
     */
    static class WidgetRatesInformerData implements RatesInformerData {

        private final RatesInformerData delegate;
        private final boolean usd;

        WidgetRatesInformerData(final RatesInformerData delegate, final boolean usd) {
            this.delegate = delegate;
            this.usd = usd;
        }

        @Override
        public CurrencyRate getCurrencyRate(final String currency) {
            // With no underlying model, no rate is available for any currency.
            if (delegate == null) {
                return null;
            }

            // With usd set, "USD" returns the delegate's USD rate and "EUR" returns null. With usd
            // clear, the reverse holds.
            if (usd) {
                if ("USD".equals(currency)) {
                    return delegate.getCurrencyRate("USD");
                }
            } else {
                if ("EUR".equals(currency)) {
                    return delegate.getCurrencyRate("EUR");
                }
            }
            return null;
        }

        @Override
        public long getTtl() {
            // Without a delegate, the TTL falls back to Long.MAX_VALUE.
            return delegate != null ? delegate.getTtl() : Long.MAX_VALUE;
        }
    }

    static class WidgetRatesInformerViewRenderer extends RatesInformerViewRenderer {

        private final boolean usd;

        WidgetRatesInformerViewRenderer(final RatesInformerData model, final boolean usd) {
            super(model);
            this.usd = usd;
        }

        @Override
        protected int getIconForCurrency(final Context context, final String currencyCode) {
            // The icon follows the element's currency, not the currencyCode argument.
            if (usd) {
                return R.drawable.rates_usd_icon;
            }
            return R.drawable.rates_eur_icon;
        }

        @Override
        protected int getTrendIcon(final String trend) {
            // trend must not be null, because a switch on a null String throws
            // NullPointerException. Any value other than the two listed yields 0.
            switch (trend) {
                case "UPWARD":
                    return R.drawable.rates_trend_up;

                case "DOWNWARD":
                    return R.drawable.rates_trend_down;

                default:
                    return 0;
            }
        }

        @Override
        protected void updateViews(final Context context, final RemoteViews views,
                                   final RatesViewIdsHolder ids,
                                   final String currencyCode,
                                   final Float currentRate, final String currentText,
                                   final String trend) {
            int layoutId = 0;
            int container = 0;

            // A currency that does not match this element returns early, so super is not called
            // and the other currency's views are left untouched.
            if (usd && "USD".equals(currencyCode)) {
                layoutId = R.layout.widget_rates_usd_value;
                container = R.id.rates_usd_value_container;
            } else if (!usd && "EUR".equals(currencyCode)) {
                layoutId = R.layout.widget_rates_eur_value;
                container = R.id.rates_eur_value_container;
            } else {
                return;
            }

            // Clearing the container first stops repeated updates from stacking extra copies of
            // the value layout.
            views.removeAllViews(container);
            views.addView(container, new RemoteViews(context.getPackageName(), layoutId));

            // The superclass's updateViews runs only after the value layout has been inserted, and
            // with unchanged arguments.
            super.updateViews(context, views, ids, currencyCode, currentRate, currentText, trend);
        }
    }

    private final boolean usd;

    public static RatesElement createUsd(final RatesInformerData model) {
        return new RatesElement(model, true);
    }

    public static RatesElement createEur(final RatesInformerData model) {
        return new RatesElement(model, false);
    }

    private RatesElement(final RatesInformerData model, final boolean usd) {
        // The base class is given the wrapped model, not the raw one, so any rate lookups through
        // it see only this element's currency.
        super(new WidgetRatesInformerData(model, usd));
        this.usd = usd;
    }

    @Override
    public String getId() {
        return usd ? "RatesUSD" : "RatesEUR";
    }

    @Override
    public int getIcon() {
        return usd ? R.drawable.rates_usd_icon : R.drawable.rates_eur_icon;
    }

    @Override
    protected final int getLayoutRes() {
        return usd ? R.layout.widget_element_rates_usd : R.layout.widget_element_rates_eur;
    }

    @Override
    protected final int getTitleRes() {
        return usd ? R.string.rates_usd_title : R.string.rates_eur_title;
    }

    @Override
    protected final int getColorRes() {
        return usd ? R.color.rates_usd_background : R.color.rates_eur_background;
    }

    @Override
    protected final int getClickViewId() {
        return usd ? R.id.rates_usd_container : R.id.rates_eur_container;
    }

    @Override
    protected final InformerViewRenderer createRenderer(final Context context, final InformerData model) {
        // The cast requires the base class to pass a RatesInformerData model.
        return new WidgetRatesInformerViewRenderer((RatesInformerData) model, usd);
    }

    @Override
    protected final PendingIntent createClickIntent(final Context context, final InformerData model,
                                                    final int widgetId) {
        final RatesInformerData rates = (RatesInformerData) model;
        // The same id names both the informer link and the rates parameters added below.
        final String informerId = usd ? "rates_usd" : "rates_eur";

        final WidgetDeepLinkBuilder deepLinkBuilder = WidgetDeepLinkBuilder.informerLink(informerId, widgetId);
        final DefaultMainInformerDeepLinkBuilder deepLinkBuilder2 =
                new DefaultMainInformerDeepLinkBuilder();
        return deepLinkBuilder2.addRatesParams(deepLinkBuilder, rates, informerId)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
