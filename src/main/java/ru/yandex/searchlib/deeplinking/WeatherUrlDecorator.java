/*
 * Adds utm_campaign, utm_content and, for the weather widget tag only, utm_term to informer URLs.
 * The factories fix the content tag as the bar tag, the weather widget tag or the main widget tag,
 * and store the highlight flag. decorateUri treats paths containing "turbo" specially: it
 * decorates the URL nested in their text parameter, not the outer one. decorateInformerUrl and its
 * alias decorate first resolve an informer string into a Uri.
 */
package ru.yandex.searchlib.deeplinking;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.InformerUrlUtil;
import ru.yandex.searchlib.util.Uris;

public class WeatherUrlDecorator extends UrlParamsDecorator {

    private final Context context;
    private final String tag;
    private final boolean highlighted;

    private WeatherUrlDecorator(final Context context,
                                final String tag,
                                boolean highlighted) {
        this.context = context;
        this.tag = tag;
        this.highlighted = highlighted;
    }

    static WeatherUrlDecorator forBar(final Context context) {
        return new WeatherUrlDecorator(context, "sl_bar", false);
    }

    static WeatherUrlDecorator forWidget(
            final Context context,
            final Class<? extends AppWidgetProvider> clazz,
            final boolean highlighted) {
        // The class is matched only by its simple name, and a null class gets the main widget tag.
        // Since only the weather tag later receives utm_term, highlighted has no effect on the
        // main tag.
        return clazz != null && "WidgetExtWeather".equals(clazz.getSimpleName())
                ? new WeatherUrlDecorator(context, "sl_widget_weather", highlighted)
                : new WeatherUrlDecorator(context, "sl_widget_main", highlighted);
    }

    /** forWidget, by the name the widget's deep links use. */
    static WeatherUrlDecorator create(
            final Context context,
            final Class<? extends AppWidgetProvider> clazz,
            final boolean highlighted) {
        return forWidget(context, clazz, highlighted);
    }

    @Override
    public Uri decorateUri(Uri uri) {
        if (uri != null) {
            String path = uri.getPath();
            // Any path that contains "turbo" anywhere takes the nested branch.
            final boolean isTurbo = path != null && path.contains("turbo");
            // For turbo, we should modify utm_*-parameters in deeplink url
            if (isTurbo) {
                String deepLink = uri.getQueryParameter("text");
                if (deepLink == null) {
                    // A turbo URI without a text parameter is returned undecorated.
                    return uri;
                }
                // The nested URL gets the utm parameters, then the outer text parameter is
                // rewritten with that string through Uris.replaceQueryParameters.
                deepLink = super.decorateUri(Uri.parse(deepLink)).toString();
                final Map<String, String> params = new HashMap<>(1);
                params.put("text", deepLink);
                return Uris.replaceQueryParameters(uri, params);
            }
        }
        return super.decorateUri(uri);
    }

    @Override
    protected Map<String, String> buildParams() {
        // Example: a WidgetExtWeather class with highlighted true gives utm_campaign=searchlib,
        // utm_content=sl_widget_weather, utm_term=hl_on; forBar gives only the first two, with
        // utm_content=sl_bar.
        Map<String, String> params = new HashMap<>(3);
        params.put("utm_campaign", "searchlib");
        params.put("utm_content", tag);
        if ("sl_widget_weather".equals(tag)) {
            params.put("utm_term", highlighted ? "hl_on" : "hl_off");
        }
        return params;
    }

    public Uri decorateInformerUrl(final String informer) {
        // The informer_url_param string resource is passed to the resolver with the informer; if
        // the resolver returns null, decorateUri returns null as well.
        return decorateUri(InformerUrlUtil.resolveUri(informer, context.getString(R.string.informer_url_param)));
    }

    /** decorateInformerUrl, by the name the widget's deep links use. */
    public Uri decorate(final String informerUrl) {
        return decorateInformerUrl(informerUrl);
    }
}
