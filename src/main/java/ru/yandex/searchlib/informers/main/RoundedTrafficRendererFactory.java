/*
 * Supplies traffic renderers themed by a string fixed when the factory is built. createRenderer
 * casts the data to TrafficInformerData and builds RoundedBarTrafficRenderer. That renderer keeps
 * the inherited layout but picks its own level icons and text color per theme, and it skips the
 * inherited coloring for "light". It also turns a valid traffic value into localized text taken
 * from string resources.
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

public final class RoundedTrafficRendererFactory implements InformerViewRendererFactory {

    private String theme;

    public RoundedTrafficRendererFactory(String theme) {
        this.theme = theme;
    }

    static class RoundedBarTrafficRenderer extends BarTrafficInformerViewRendererFactory.BarTrafficInformerViewRenderer {

        /**
         * Kept for the overrides, which all switch on it.
         */
        private String theme;

        RoundedBarTrafficRenderer(NotificationConfig conf, TrafficInformerData info,
                                  String theme, NotificationDeepLinkBuilder linkBuilder) {
            super(conf, info, linkBuilder, theme);
            this.theme = theme;
        }

        /**
         * With "light" the text keeps the color given by the layout.
         */
        @Override
        protected void applyTextColor(Context context, RemoteViews views) {
            switch (theme) {
                case "light":
                    break;
                case "dark":
                default:
                    super.applyTextColor(context, views);
                    break;
            }
        }

        @Override
        protected int getIconResId(Context context, String level) {
            if ("dark".equals(theme)) {
                switch (level) {
                    case "GREY":
                        return R.drawable.b;
                    case "GREEN":
                        return R.drawable.n;
                    case "YELLOW":
                        return R.drawable.p;
                    case "RED":
                        return R.drawable.o;
                    default:
                        return R.drawable.b;
                }
            }

            switch (level) {
                case "GREY":
                    return R.drawable.b;
                case "GREEN":
                    return R.drawable.q;
                case "YELLOW":
                    return R.drawable.s;
                case "RED":
                    return R.drawable.r;
                default:
                    return R.drawable.b;
            }
        }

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

        /**
         * Values rejected by MainInformers.isValidValue become a dash. Otherwise the text comes
         * from a string resource named after the value, e.g. 4 looks up
         * searchlib_bar_rounded_light_traffic_level_4 and formats it with 4, so each valid value
         * needs such a resource.
         */
        @Override
        protected String formatLevel(Context context, int level) {
            if (!MainInformers.isValidValue(level)) {
                return "—";
            }

            Resources res = context.getResources();
            int resId = res.getIdentifier("searchlib_bar_rounded_light_traffic_level_" + level, "string", context.getPackageName());

            return String.format(context.getString(resId), level);
        }

    }

    @Override
    public final InformerViewRenderer createRenderer(Context context, NotificationConfig notificationConfig, InformerData data, NotificationDeepLinkBuilder linkBuilder) {
        // Any other InformerData type throws ClassCastException here.
        final TrafficInformerData trafficData = (TrafficInformerData) data;
        return new RoundedBarTrafficRenderer(notificationConfig, trafficData, theme, linkBuilder);
    }

}
