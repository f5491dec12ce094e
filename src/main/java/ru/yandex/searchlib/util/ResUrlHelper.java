package ru.yandex.searchlib.util;

import android.net.Uri;

public final class ResUrlHelper {

    private static final Uri resBaseUri = new Uri.Builder().scheme("res")
            .authority("drawable").build();

    public static Uri buildResourceUri(int resourceId) {
        return resBaseUri.buildUpon().query(Integer.toString(resourceId)).build();
    }

    public static String getResourceUrlString(int resourceId) {
        return buildResourceUri(resourceId).toString();
    }

    public static int getResourceId(final Uri uri) {
        int res = 0;
        if (isResourceUri(uri)) {
            try {
                // A missing or non-numeric query leaves the result at 0, as does any URI that is
                // not a resource URI, so 0 means no id.
                res = Integer.parseInt(uri.getQuery());
            } catch (NumberFormatException ignored) {}
        }
        return res;
    }

    public static boolean isResourceUri(final Uri uri) {
        return uri != null
                && resBaseUri.getScheme().equals(uri.getScheme())
                && resBaseUri.getAuthority().equals(uri.getAuthority());
    }

}
