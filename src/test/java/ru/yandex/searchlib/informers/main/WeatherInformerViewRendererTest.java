package ru.yandex.searchlib.informers.main;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherInformerViewRendererTest {

    /** The icon shown is the reply's weather icon for the renderer's theme. */
    @Test
    public void iconIsTheWeatherIconOfTheTheme() {
        final Context context = RuntimeEnvironment.getApplication();
        final WeatherInformerResponse weather = new WeatherInformerResponse(new Temperature("21", "C"),
                "bkn_d", "Cloudy", "https://example.org/weather", null, 0, 0);
        final WeatherInformerData data = new WeatherInformerDataFactory().createData(weather);
        final List<String> shownIcons = new ArrayList<>();
        final WeatherInformerViewRenderer renderer = new WeatherInformerViewRenderer(context, data) {
            @Override
            protected void applyIcon(final Context context, final RemoteViews views, final String iconUrl,
                                     final int viewId, final int defaultRes) {
                shownIcons.add(iconUrl);
            }
        };

        renderer.render(context, new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1), true);

        assertEquals(Collections.singletonList(WeatherIconMapper.buildIconUrl("bkn_d", "light")), shownIcons);
    }
}
