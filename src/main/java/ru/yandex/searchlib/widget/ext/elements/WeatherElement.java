/*
 * Weather informer element. Colour, title, click view and deep link are final here, while layout
 * and renderer stay overridable so create can return the rounded design. The click deep link is
 * the "weather" informer link with parameters added from the same data object the renderer draws.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import ru.yandex.searchlib.deeplinking.DefaultMainInformerDeepLinkBuilder;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerViewRenderer;
import ru.yandex.searchlib.widget.ext.R;

public class WeatherElement extends BaseInformerWidgetElement<WeatherInformerData> {

    /**
     * Package-private, so callers outside the package must use create.
     */
    WeatherElement(WeatherInformerData data) {
        super(data);
    }

    public static WeatherElement create(WeatherInformerData data, boolean withRoundedCorners) {
        if (withRoundedCorners) {
            return new WeatherElementRoundedCornersDesign(data);
        }
        return new WeatherElement(data);
    }

    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.widget_weather_element;
    }

    @Override
    protected final int getColorRes() {
        return R.color.weather_element_color;
    }

    @StringRes
    @Override
    protected final int getTitleRes() {
        return R.string.weather_element_title;
    }

    /**
     * A fixed drawable that does not depend on the current weather data.
     */
    @Override
    public int getIcon() {
        return R.drawable.weather_element_icon;
    }

    @IdRes
    @Override
    protected final int getClickViewId() {
        return R.id.weather_element_clickable;
    }

    @Override
    protected final PendingIntent createClickIntent(Context context,
                                                    WeatherInformerData data,
                                                    int position) {
        WidgetDeepLinkBuilder deepLinkBuilder = WidgetDeepLinkBuilder.informerLink("weather", position);
        return new DefaultMainInformerDeepLinkBuilder().addWeatherParams(deepLinkBuilder, data)
                .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected InformerViewRenderer createRenderer(Context context, WeatherInformerData data) {
        // Unlike the traffic renderer, the weather renderer also receives the context when it is
        // built.
        return new WeatherInformerViewRenderer(context, data);
    }

    @Override
    public String getId() {
        return "Weather";
    }
}
