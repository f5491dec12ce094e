package sybeza;

import android.net.Uri;

import java.util.ArrayList;

/**
 * params is kept as given, not copied. The one-argument form starts with an empty list and
 * cacheable set to true.
 */
public final class HttpsUrl {
    public final ArrayList params;
    public final String url;
    public final boolean cacheable;
    /** params, under the name the GIF list reads them by: the other sizes of the same picture (HttpsUrl items). */
    public final ArrayList variants;
    /** cacheable, under the name the GIF list reads it by: the picture is kept in the persistent cache. */
    public final boolean persistent;

    public HttpsUrl(String url, ArrayList params, boolean cacheable) {
        this.cacheable = cacheable;
        this.params = params;
        this.variants = params;
        this.persistent = cacheable;
        // the scheme is always forced to https
        Uri.Builder builder = Uri.parse(url).buildUpon();
        this.url = builder.scheme("https").build().toString();
    }

    public HttpsUrl(String str) {
        this(str, new ArrayList(), true);
    }
}
