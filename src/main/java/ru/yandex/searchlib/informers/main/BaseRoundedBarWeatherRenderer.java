/*
 * A weather bar renderer that changes how the temperature text is formatted and always uses the
 * "dark" theme name. Everything else comes from BarWeatherInformerViewRenderer.
 */
package ru.yandex.searchlib.informers.main;

import android.content.Context;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;

public abstract class BaseRoundedBarWeatherRenderer
        extends BarWeatherInformerViewRendererFactory.BarWeatherInformerViewRenderer {

    BaseRoundedBarWeatherRenderer(
            final Context context,
            final NotificationConfig config,
            final WeatherInformerData data,
            final NotificationDeepLinkBuilder deepLinkBuilder,
            final String style
    ) {
        super(context, config, data, deepLinkBuilder, style);
    }

    @Override
    protected String getTemperatureText(final Context context, final Integer temperature) {
        if (temperature == null) {
            return "\u2014";
        } else if (temperature < 0) {
            return context.getString(R.string.negative_temperature_format, Math.abs(temperature));
        } else {
            return super.getTemperatureText(context, temperature);
        }
    }

    @Override
    protected String getThemeName() {
        return "dark";
    }

}
