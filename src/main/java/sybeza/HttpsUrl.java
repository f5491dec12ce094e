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

    public HttpsUrl(String url, ArrayList params, boolean cacheable) {
        this.cacheable = cacheable;
        this.params = params;
        // the scheme is always forced to https
        Uri.Builder builder = Uri.parse(url).buildUpon();
        this.url = builder.scheme("https").build().toString();
    }

    public HttpsUrl(String str) {
        this(str, new ArrayList(), true);
    }
}
