package ru.yandex.searchlib.informers.main;

import android.net.Uri;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.util.ResUrlHelper;

/**
 * Swaps the local weather icons between their light and dark variants.
 */
public final class WeatherIconResMapper {
    /**
     * These four ids form two light/dark pairs: plain and night.
     */
    private static final int plainLightRes = R.drawable.z;
    private static final int plainDarkRes = R.drawable.A;
    private static final int nightLightRes = R.drawable.B;
    private static final int nightDarkRes = R.drawable.C;

    /**
     * Tries to make the proper icon version by the passed theme and url, if the url points to a local resource.
     * @param url url to a possible local icon resource
     * @return converted url, or null if the url does not point to a local resource
     */
    public static String mapToTheme(String url, String theme) {
        // Only the exact theme "dark" selects the dark variants; any other theme, null included,
        // selects light. Resource URLs other than these four icons come back unchanged, and
        // non-resource URLs give null.
        String resUrl = url;
        final Uri uri = Uri.parse(resUrl);
        if (ResUrlHelper.isResourceUri(uri)) {
            final int resId = ResUrlHelper.getResourceId(uri);
            if (resId == plainLightRes) {
                final boolean needDark = "dark".equals(theme);
                resUrl = needDark
                        ? ResUrlHelper.getResourceUrlString(plainDarkRes)
                        : resUrl;
            } else if (resId == plainDarkRes) {
                final boolean needLight = !"dark".equals(theme);
                resUrl = needLight
                        ? ResUrlHelper.getResourceUrlString(plainLightRes)
                        : resUrl;
            } else if (resId == nightLightRes) {
                final boolean needDark = "dark".equals(theme);
                resUrl = needDark
                        ? ResUrlHelper.getResourceUrlString(nightDarkRes)
                        : resUrl;
            } else if (resId == nightDarkRes) {
                final boolean needLight = !"dark".equals(theme);
                resUrl = needLight
                        ? ResUrlHelper.getResourceUrlString(nightLightRes)
                        : resUrl;
            }
        } else {
            resUrl = null;
        }

        return resUrl;
    }
}
