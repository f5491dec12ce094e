/*
 * Supplies weather renderers themed by a string fixed when the factory is built. createRenderer
 * casts the data to WeatherInformerData and builds a RoundedBarWeatherRenderer. That renderer
 * skips the inherited text coloring for "light" and delegates it for "dark" or any other theme.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.notification.NotificationConfig;

public final class RoundedBarWeatherRendererFactory implements InformerViewRendererFactory {

    private String theme;

    public RoundedBarWeatherRendererFactory(String theme) {
        this.theme = theme;
    }

    static class RoundedBarWeatherRenderer extends BaseRoundedBarWeatherRenderer {

        /**
         * Kept so the overrides can switch on it.
         */
        private String theme;

        RoundedBarWeatherRenderer(Context context, NotificationConfig conf, WeatherInformerData info,
                                  String theme, NotificationDeepLinkBuilder helper) {
            super(context, conf, info, helper, theme);
            this.theme = theme;
        }

        /**
         * Under "light" the view keeps its layout color; every other theme uses the inherited
         * coloring.
         */
        @Override
        protected void applyTextColor(Context context, RemoteViews views, int viewId) {
            switch (theme) {
                case "light":
                    break;
                case "dark":
                default:
                    super.applyTextColor(context, views, viewId);
                    break;
            }
        }

        @Override
        protected int getTextColorRes() {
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
        final WeatherInformerData weatherData = (WeatherInformerData) data;
        return new RoundedBarWeatherRenderer(context, notificationConfig, weatherData, theme, deepLinkBuilder);
    }

}
