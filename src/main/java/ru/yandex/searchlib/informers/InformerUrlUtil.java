/*
 * Builds and resolves the URIs that informer cards open. Each builder assembles a target URI and
 * passes it to wrapInAppOpenUri. The target is a card with an optional fallback, the bare morda
 * root, or a viewport search run through a UrlDecorator. wrapInAppOpenUri puts the whole target
 * into the uri query parameter of a ya-search-app-open URI. resolveUri works the other way: it
 * keeps an http or https main URI and otherwise derives a fallback through parseFallbackUri.
 */
package ru.yandex.searchlib.informers;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import ru.yandex.searchlib.deeplinking.UrlDecorator;

public class InformerUrlUtil {

    public static Uri createCardUri(String cardId, String fallbackUri) {
        final Uri.Builder uriBuilder = Uri.parse("morda://").buildUpon()
                .appendQueryParameter("card", cardId);
        // An empty or null fallback adds no fallback parameter at all, rather than an empty one.
        if (!TextUtils.isEmpty(fallbackUri)) {
            uriBuilder.appendQueryParameter("fallback", fallbackUri);
        }
        return wrapInAppOpenUri(uriBuilder.build());
    }

    private static Uri wrapInAppOpenUri(Uri destinationUri) {
        Uri.Builder builder = Uri.parse("ya-search-app-open://").buildUpon();
        try {
            // The target string is percent-encoded here and encoded again by appendQueryParameter,
            // so reading it back from the uri parameter takes two decodes.
            builder.appendQueryParameter("uri", URLEncoder.encode(destinationUri.toString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this cannot happen.
        }
        return builder.build();
    }

    public static Uri toAppOpenUri(Uri uri) {
        return wrapInAppOpenUri(uri);
    }

    public static Uri createMordaUri() {
        return wrapInAppOpenUri(Uri.parse("morda://"));
    }

    public static Uri createViewportUri(String searchString, UrlDecorator urlDecorator) {
        Uri rawViewportUri = Uri.parse("viewport://").buildUpon()
                .appendQueryParameter("text", searchString == null ? "" : searchString).build();

        // A null result from the decorator falls back to the undecorated URI, so the caller still
        // gets a wrapped viewport URI.
        Uri uri = urlDecorator.decorateUri(rawViewportUri);
        if (uri == null) {
            uri = rawViewportUri;
        }
        return wrapInAppOpenUri(uri);
    }

    /**
     * Calls <code>toAppOpenUri</code> only if the passed <code>uri</code> is not <code>null</code>.
     * Otherwise, returns <code>null</code>.
     */
    public static Uri toNullableAppOpenUri(Uri uri) {
        return uri == null ? null : InformerUrlUtil.toAppOpenUri(uri);
    }

    public static Uri parseFallbackUri(Uri mainUri, String fallbackUri) {
        // A url query parameter on the main URI, when present, replaces the fallbackUri argument.
        String encoded = mainUri.getQueryParameter("url");
        if (encoded != null) {
            fallbackUri = encoded;
        }
        // When there is neither a url parameter nor a non-empty fallback, there is nothing to open
        // and the result is null.
        if (TextUtils.isEmpty(fallbackUri)) {
            return null;
        }
        try {
            String uriString = URLDecoder.decode(fallbackUri, "UTF-8");
            Uri uri = Uri.parse(uriString);
            // A decoded URI with no scheme is given https as its scheme.
            if (TextUtils.isEmpty(uri.getScheme())) {
                uri = uri.buildUpon().scheme("https").build();
            }
            return uri;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Checks in order. A non-empty http or https main URI, with the scheme compared ignoring case,
     * is returned unchanged. Any other non-empty main URI goes to parseFallbackUri. With an empty
     * main URI, fallbackUri is parsed as is, without decoding. If both are empty, the result is
     * null.
     */
    public static Uri resolveUri(String mainUri, String fallbackUri) {
        if (!TextUtils.isEmpty(mainUri)) {
            Uri uri = Uri.parse(mainUri);
            String scheme = uri.getScheme();
            if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                return uri;
            } else {
                return parseFallbackUri(uri, fallbackUri);
            }
        } else if (!TextUtils.isEmpty(fallbackUri)) {
            return Uri.parse(fallbackUri);
        }
        return null;
    }

}
