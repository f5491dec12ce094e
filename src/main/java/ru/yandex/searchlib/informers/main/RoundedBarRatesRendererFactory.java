/*
 * Supplies rates renderers whose icons and text colors follow a theme string fixed when the
 * factory is built. createRenderer casts the data to RatesInformerData and wraps it in
 * RoundedBarRatesRenderer. That renderer skips the inherited text-color and icon steps for "light"
 * and delegates to them for "dark" or any other value.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RemoteViews;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;

public final class RoundedBarRatesRendererFactory implements InformerViewRendererFactory {

    private String theme;

    public RoundedBarRatesRendererFactory(String theme) {
        this.theme = theme;
    }

    static class RoundedBarRatesRenderer extends BaseRoundedBarRatesRenderer {

        /**
         * Kept here because every override below switches on it.
         */
        private String theme;

        RoundedBarRatesRenderer(NotificationConfig conf, RatesInformerData info,
                                String theme, NotificationDeepLinkBuilder helper) {
            super(conf, info, helper, theme);
            this.theme = theme;
        }

        /**
         * With "light" the value text keeps the color given by the layout.
         */
        @Override
        protected void applyTextColor(Context context, RemoteViews views, RatesInformerViewRenderer.RatesViewIdsHolder holder) {
            switch (theme) {
                case "light":
                    break;
                case "dark":
                default:
                    super.applyTextColor(context, views, holder);
                    break;
            }
        }

        /**
         * With "light" the icon view keeps the image given by the layout.
         */
        @Override
        protected void applyIcon(Context context, RemoteViews views, RatesInformerViewRenderer.RatesViewIdsHolder holder, String currencyCode) {
            switch (theme) {
                case "light":
                    break;
                case "dark":
                default:
                    super.applyIcon(context, views, holder, currencyCode);
                    break;
            }
        }

        @Override
        protected int getIconResId(Context context, String currencyCode) {
            // The prefix depends on whether the theme is exactly "dark", then the lower-cased code
            // is appended, e.g. "EUR" ends in _eur; a 0 result leaves the icon unchanged.
            final String resName = ("dark".equals(theme)
                    ? "searchlib_ic_currency_roboto_"
                    : "searchlib_ic_currency_roboto_dark_") + currencyCode.toLowerCase();
            final Resources resources = context.getResources();
            return resources.getIdentifier(resName, "drawable", context.getPackageName());
        }

        /**
         * Returns R.color.e for "light" and R.color.d for "dark" or any other theme.
         */
        @Override
        protected int getTextColor() {
            switch (theme) {
                case "light":
                    return R.color.e;
                case "dark":
                default:
                    return R.color.d;
            }
        }

    }

    @Override
    public final InformerViewRenderer createRenderer(Context context, NotificationConfig notificationConfig, InformerData data, NotificationDeepLinkBuilder deepLinkBuilder) {
        // Any other InformerData type throws ClassCastException here.
        final RatesInformerData ratesData = (RatesInformerData) data;
        return new RoundedBarRatesRenderer(notificationConfig, ratesData, theme, deepLinkBuilder);
    }

}
