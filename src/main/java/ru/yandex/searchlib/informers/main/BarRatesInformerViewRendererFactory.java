/*
 * Builds renderers that draw the rates informer in a bar layout. The factory keeps one style
 * string and passes it to each renderer it creates, along with the config, the data cast to
 * RatesInformerData and the deep link builder. Each renderer draws through
 * RatesInformerViewRenderer, then binds separate click intents to the USD and EUR containers.
 * Style "light" switches the icon lookup and the text color; any other style uses the superclass
 * choices. isVisible reads the config and can hide the informer when neither the USD rate nor the
 * EUR rate has a value.
 */
package ru.yandex.searchlib.informers.main;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;

public final class BarRatesInformerViewRendererFactory
        implements InformerViewRendererFactory {

    /**
     * Passed unchanged to every renderer this factory creates. It must not be null, because a Java
     * switch on a null String throws NullPointerException.
     */
    private final String style;

    public BarRatesInformerViewRendererFactory(final String style) {
        this.style = style;
    }

    @Override
    public final InformerViewRenderer createRenderer(final Context context,
                                                     final NotificationConfig config,
                                                     final InformerData data,
                                                     final NotificationDeepLinkBuilder deepLinkBuilder) {
        // The caller must pass RatesInformerData. Any other InformerData subtype makes this cast
        // throw ClassCastException.
        final RatesInformerData currentData = (RatesInformerData) data;
        return new BarRatesInformerViewRenderer(config, currentData, deepLinkBuilder, style);
    }

    public static class BarRatesInformerViewRenderer extends RatesInformerViewRenderer {

        private final String style;
        private final NotificationConfig config;
        private final NotificationDeepLinkBuilder deepLinkBuilder;

        BarRatesInformerViewRenderer(final NotificationConfig config,
                                     final RatesInformerData currentData,
                                     final NotificationDeepLinkBuilder deepLinkBuilder,
                                     final String style) {
            super(currentData);
            this.config = config;
            this.deepLinkBuilder = deepLinkBuilder;
            this.style = style;
        }

        @Override
        public void render(final Context context,
                           final RemoteViews views,
                           final boolean light) {
            // The content is drawn first. The USD and EUR click intents are then attached to
            // containers in the same RemoteViews.
            super.render(context, views, light);
            bindClickIntents(context, views);
        }

        /**
         * If hiding is enabled, the informer shows only when the data is non-null and USD or EUR
         * has a non-null value. For example, a USD rate with a null value and no EUR entry is
         * hidden. If hiding is disabled, the informer shows even when the data is null.
         */
        @Override
        public boolean isVisible() {

            // When empty informers are hidden, at least one of USD/EUR must have a value
            if (config.hideInformersWithoutData()) {
                RatesInformerData currentData = getData();
                boolean hasData = false;
                if (currentData != null) {
                    final RatesInformerData.CurrencyRate usdRate = currentData.getCurrencyRate("USD");
                    final RatesInformerData.CurrencyRate eurRate = currentData.getCurrencyRate("EUR");
                    if ((usdRate != null && usdRate.getValue() != null) ||
                            (eurRate != null && eurRate.getValue() != null)) {
                        hasData = true;
                    }
                }
                return hasData;
            } else {
                return true;
            }
        }

        /**
         * The injected builder supplies the base deep link for "rates_usd". The builder passed in
         * adds the rates parameters, and the result is wrapped in a PendingIntent with request
         * code 0.
         */
        private PendingIntent buildUsdIntent(final Context context,
                                             final DefaultMainInformerDeepLinkBuilder deepLinkBuilder) {
            return deepLinkBuilder.addRatesParams(
                    this.deepLinkBuilder.openInformer("rates_usd"),
                    getData(),
                    "rates_usd").createPendingIntent(context, 0);
        }

        @Override
        protected int getIconResId(final Context context, final String code) {
            // With style "light" the drawable is resolved by name at runtime. Code "USD" gives
            // searchlib_ic_currency_usd_light. Android's getIdentifier returns 0 when no drawable
            // has that name.
            switch (style) {
                case "light":
                    return context.getResources().getIdentifier("searchlib_ic_currency_" + code.toLowerCase() + "_light", "drawable", context.getPackageName());
                default:
                    return super.getIconResId(context, code);
            }
        }

        @Override
        protected int getTextColor() {
            // Returns a color resource id, not a resolved color value.
            switch (style) {
                case "light":
                    return R.color.bar_text_light;
                default:
                    return super.getTextColor();
            }
        }

        /**
         * One DefaultMainInformerDeepLinkBuilder builds both intents. USD and EUR each get their
         * own informer key, "rates_usd" and "rates_eur".
         */
        void bindClickIntents(final Context context, final RemoteViews views) {
            DefaultMainInformerDeepLinkBuilder deepLinkBuilder = new DefaultMainInformerDeepLinkBuilder();
            final PendingIntent usdIntent = buildUsdIntent(context, deepLinkBuilder);
            final PendingIntent eurIntent = deepLinkBuilder.addRatesParams(
                    this.deepLinkBuilder.openInformer("rates_eur"),
                    getData(),
                    "rates_eur")
                    .createPendingIntent(context, 0);

            views.setOnClickPendingIntent(R.id.rates_usd_container, usdIntent);
            views.setOnClickPendingIntent(R.id.rates_eur_container, eurIntent);
        }

        /**
         * Binds the USD deep link to whatever view id the caller supplies, not to the rate
         * containers.
         */
        public void setClickIntent(final Context context,
                                   final RemoteViews views,
                                   final Integer viewId) {
            final PendingIntent pendingIntent = buildUsdIntent(context, new DefaultMainInformerDeepLinkBuilder());
            views.setOnClickPendingIntent(viewId, pendingIntent);
        }
    }
}
