/*
 * Builds renderers that draw the traffic informer in a bar layout. The factory passes its style,
 * the config, the data cast to TrafficInformerData and the deep link builder to each renderer. The
 * renderer draws through TrafficInformerViewRenderer and then makes the whole informer open the
 * "traffic" deep link. When the config hides empty informers, visibility depends on the traffic
 * level and the score. Style "light" changes only the text color.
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

public final class BarTrafficInformerViewRendererFactory
        implements InformerViewRendererFactory {
    /**
     * Must not be null, because getTextColor switches on it.
     */
    private final String style;

    public BarTrafficInformerViewRendererFactory(final String style) {
        this.style = style;
    }

    @Override
    public final InformerViewRenderer createRenderer(final Context context,
                                                     final NotificationConfig config,
                                                     final InformerData data,
                                                     final NotificationDeepLinkBuilder deepLinkBuilder) {
        // Throws ClassCastException unless the data is a TrafficInformerData.
        final TrafficInformerData currentData = (TrafficInformerData) data;
        return new BarTrafficInformerViewRenderer(config, currentData, deepLinkBuilder, style);
    }

    public static class BarTrafficInformerViewRenderer extends TrafficInformerViewRenderer {

        private final String style;
        private final NotificationConfig config;
        private final NotificationDeepLinkBuilder deepLinkBuilder;

        BarTrafficInformerViewRenderer(final NotificationConfig config,
                                       final TrafficInformerData currentData,
                                       final NotificationDeepLinkBuilder deepLinkBuilder,
                                       final String style) {
            super(currentData);
            this.config = config;
            this.deepLinkBuilder = deepLinkBuilder;
            this.style = style;
        }

        @Override
        public void render(final Context context, final RemoteViews views, final boolean light) {
            super.render(context, views, light);
            bindClickIntents(context, views);
        }

        /**
         * If hiding is enabled, the informer shows only when the level is GREEN, YELLOW or RED
         * (case ignored) and the value is within 0..10. Level "green" with value 4 shows. Value
         * 11, level GREY or the default "UNKNOWN" hides it. If hiding is disabled, it always
         * shows.
         */
        @Override
        public boolean isVisible() {
            if (config.hideInformersWithoutData()) {
                final TrafficInformerData currentData = getData();
                boolean hasData = false;
                if (currentData != null) {
                    final String status = currentData.getLevel();
                    if (("GREEN".equalsIgnoreCase(status)
                            || "YELLOW".equalsIgnoreCase(status)
                            || "RED".equalsIgnoreCase(status))
                            && MainInformers.isValidStatus(status)
                            && MainInformers.isValidValue(currentData.getValue())) {
                        hasData = true;
                    }
                }
                return hasData;
            } else {
                return true;
            }
        }

        /**
         * The injected builder opens the "traffic" link, a fresh
         * DefaultMainInformerDeepLinkBuilder adds the traffic parameters from the current data,
         * and the result becomes a PendingIntent with request code 0.
         */
        private PendingIntent buildTrafficIntent(final Context context) {
            return new DefaultMainInformerDeepLinkBuilder()
                    .addTrafficParams(deepLinkBuilder.openInformer("traffic"), getData())
                    .createPendingIntent(context, 0);
        }

        @Override
        protected int getTextColor() {
            // "light" returns the bar's light text color resource; other styles return the
            // superclass color.
            switch (style) {
                case "light":
                    return R.color.bar_text_light;
                default:
                    return super.getTextColor();
            }
        }

        /**
         * The same PendingIntent goes on both the container and the content view, so a tap on
         * either opens the traffic deep link.
         */
        void bindClickIntents(final Context context, final RemoteViews views) {
            final PendingIntent pendingIntent = buildTrafficIntent(context);

            views.setOnClickPendingIntent(R.id.traffic_container, pendingIntent);
            views.setOnClickPendingIntent(R.id.traffic_content, pendingIntent);
        }

        /**
         * Attaches the traffic intent to a single view id chosen by the caller.
         */
        public void setClickIntent(final Context context,
                                   final RemoteViews views,
                                   final Integer viewId) {
            final PendingIntent pendingIntent = buildTrafficIntent(context);
            views.setOnClickPendingIntent(viewId, pendingIntent);
        }
    }
}
