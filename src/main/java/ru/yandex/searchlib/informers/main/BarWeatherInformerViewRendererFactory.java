/*
 * Builds renderers that draw the weather informer in a bar layout. The factory also passes the
 * Context to the renderer constructor, because WeatherInformerViewRenderer takes it. Each renderer
 * draws through its superclass, then binds one "weather" deep link to the container and content
 * views. When empty informers are hidden, the informer needs an icon and a valid temperature to
 * show. Style "light" changes the theme name and the text color.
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

public final class BarWeatherInformerViewRendererFactory
        implements InformerViewRendererFactory {

    private final String style;

    public BarWeatherInformerViewRendererFactory(final String style) {
        this.style = style;
    }

    @Override
    public final InformerViewRenderer createRenderer(final Context context,
                                                     final NotificationConfig config,
                                                     final InformerData data,
                                                     final NotificationDeepLinkBuilder deepLinkBuilder) {
        final WeatherInformerData currentData = (WeatherInformerData) data;
        // The data must be a WeatherInformerData, or the cast above throws ClassCastException.
        return new BarWeatherInformerViewRenderer(context, config, currentData, deepLinkBuilder, style);
    }

    public static class BarWeatherInformerViewRenderer extends WeatherInformerViewRenderer {

        private final String style;
        private final NotificationConfig config;
        private final NotificationDeepLinkBuilder deepLinkBuilder;

        BarWeatherInformerViewRenderer(final Context context,
                                       final NotificationConfig config,
                                       final WeatherInformerData currentData,
                                       final NotificationDeepLinkBuilder deepLinkBuilder,
                                       final String style) {
            super(context, currentData);
            this.config = config;
            this.deepLinkBuilder = deepLinkBuilder;
            this.style = style;
        }

        @Override
        public void render(final Context context,
                           final RemoteViews views,
                           final boolean light) {
            super.render(context, views, light);
            bindClickIntents(context, views);
        }

        @Override
        public boolean isVisible() {
            // If hiding is enabled, the informer shows only when the data is non-null, the icon is
            // non-null, and the temperature is non-null and not -274. If hiding is disabled, it
            // always shows.
            if (config.hideInformersWithoutData()) {
                final WeatherInformerData currentData = getData();
                boolean hasData = false;
                if (currentData != null) {
                    hasData = MainInformers.hasIcon(currentData.getIcon())
                            && MainInformers.isValidTemperature(currentData.getTemperature());
                }
                return hasData;
            } else {
                return true;
            }
        }

        /**
         * A fresh DefaultMainInformerDeepLinkBuilder adds the weather parameters to the injected
         * builder's "weather" link and wraps the result in a PendingIntent with request code 0.
         */
        private PendingIntent buildWeatherIntent(final Context context) {
            return new DefaultMainInformerDeepLinkBuilder()
                    .addWeatherParams(deepLinkBuilder.openInformer("weather"), getData())
                    .createPendingIntent(context, 0);
        }

        @Override
        protected String getThemeName() {
            switch (style){
                case "light":
                    return "dark";
                default:
                    return super.getThemeName();
            }
        }

        @Override
        protected int getTextColorRes() {
            switch (style) {
                case "light":
                    return R.color.bar_text_light;
                default:
                    return super.getTextColorRes();
            }
        }

        /**
         * Container and content share one PendingIntent, so a tap anywhere on the informer opens
         * the weather link.
         */
        void bindClickIntents(final Context context, final RemoteViews views) {
            final PendingIntent pendingIntent = buildWeatherIntent(context);

            views.setOnClickPendingIntent(R.id.weather_container, pendingIntent);
            views.setOnClickPendingIntent(R.id.weather_content, pendingIntent);
        }

        /**
         * Binds the weather intent to a view id chosen by the caller.
         */
        public void setClickIntent(final Context context,
                                   final RemoteViews views,
                                   final Integer viewId) {
            final PendingIntent pendingIntent = buildWeatherIntent(context);
            views.setOnClickPendingIntent(viewId, pendingIntent);
        }
    }
}
