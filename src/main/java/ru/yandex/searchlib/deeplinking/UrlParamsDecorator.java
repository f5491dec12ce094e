/*
 * Base for decorators that add a map of query parameters: subclasses supply the map, buildParams
 * is called again for each decoration, and Uris does the merging.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import java.util.Map;

import ru.yandex.searchlib.util.Uris;

public abstract class UrlParamsDecorator implements UrlDecorator {

    @Override
    public Uri decorateUri(final Uri uri) {
        // A null Uri returns null without calling buildParams.
        return uri != null ? Uris.withQueryParameters(uri, buildParams()) : null;
    }

    @Override
    public Uri.Builder decorateBuilder(final Uri.Builder uri) {
        return Uris.appendQueryParameters(uri, buildParams());
    }

    protected abstract Map<String, String> buildParams();
}
