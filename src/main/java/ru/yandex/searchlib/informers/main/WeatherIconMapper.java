package ru.yandex.searchlib.informers.main;

import android.text.TextUtils;

import java.util.Locale;

public class WeatherIconMapper {

    /**
     * Returns null for an empty icon. For example, icon "abc" with theme "dark" gives
     * ".../128x128/dark/abc.png". The icons' server is the setting "searchlib.weather.icons.url"
     * (a system property).
     */
    public static String buildIconUrl(String icon, String theme) {
        if (TextUtils.isEmpty(icon)) {
            return null;
        }

        final String format = System.getProperty("searchlib.weather.icons.url", "https://yastatic.net/weather/i/icons/portal/png") + "/128x128/%s/%s.png";
        return String.format(Locale.US, format, theme, icon);
    }

    /**
     * Ensures that the passed url-value refers to an icon in the proper format and theme.
     * @param url the icon url to be resolved.
     * @param theme the theme of the resulting icon.
     * @return the converted icon url.
     */
    public static String resolveIconUrl(String url, String theme) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String mapped = WeatherIconResMapper.mapToTheme(url, theme);
        if (mapped != null) {
            return mapped;
        }

        // Takes the text between the last '/' and the next '.'. ".../abc.png" yields "abc", while
        // an empty name or no '.' yields null.
        final int dotPos = url.lastIndexOf('/');
        String icon = null;
        if (dotPos >= 0 && dotPos + 1 < url.length()) {
            final int slashPos = url.indexOf('.', dotPos + 1);
            if (slashPos > dotPos + 1) {
                icon = url.substring(dotPos + 1, slashPos);
            }
        }

        return buildIconUrl(icon, theme);
    }

    public static String ensureIconUrl(String url, String theme) {
        // URLs already under the portal png path are returned unchanged, whatever their theme. If
        // resolving fails, the input URL is returned as well.
        if (!TextUtils.isEmpty(url) && !url.startsWith("https://yastatic.net/weather/i/icons/portal/png/")) {
            String res = resolveIconUrl(url, theme);
            if (res != null) {
                return res;
            }
        }

        return url;
    }

}
