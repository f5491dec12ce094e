/*
 * Rounded-corner weather element. It swaps the layout and renders through a renderer subclass that
 * changes the fallback icon, theme name and text colour, keeping the rest of the weather
 * rendering.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerViewRenderer;
import ru.yandex.searchlib.widget.ext.R;

class WeatherElementRoundedCornersDesign extends WeatherElement {

    WeatherElementRoundedCornersDesign(WeatherInformerData data) {
        super(data);
    }

    @Override
    protected final int getLayoutRes() {
        return R.layout.widget_weather_element_rounded;
    }

    @Override
    protected final InformerViewRenderer createRenderer(Context context, WeatherInformerData data) {
        return new Renderer(context, data);
    }

    static class Renderer extends WeatherInformerViewRenderer {

        Renderer(Context context, WeatherInformerData data) {
            super(context, data);
        }

        @Override
        protected void applyIcon(Context context, RemoteViews remoteViews,
                                 String code, int day, int defaultResId) {
            // The caller's defaultResId is ignored and replaced by the rounded default icon, so
            // whatever fallback the base renderer passes, this design shows its own.
            super.applyIcon(context, remoteViews, code, day, R.drawable.weather_default_icon_rounded);
        }

        @Override
        protected String getThemeName() {
            // A fixed theme name; this design always requests "dark".
            return "dark";
        }

        @Override
        protected int getTextColorRes() {
            return R.color.widget_rounded_text_color;
        }
    }
}
