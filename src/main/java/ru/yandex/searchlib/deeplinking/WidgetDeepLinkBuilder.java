package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WidgetDeepLinkBuilder extends BaseDeepLinkBuilder implements ParametrizedDeepLinkBuilder {

    /**
     * Mutable and never reset, so parameters appended after one buildIntent call also appear in
     * the URI of every later call on the same instance.
     */
    private final Uri.Builder uriBuilder;

    /**
     * Private, so instances only come from the factories below, and each of them starts from
     * newBaseUriBuilder with scheme and authority already set.
     */
    private WidgetDeepLinkBuilder(final Uri.Builder uriBuilder) {
        this.uriBuilder = uriBuilder;
    }

    public static Uri.Builder newBaseUriBuilder() {
        return new Uri.Builder()
                .scheme("searchlib")
                .authority("widget");
    }

    public static WidgetDeepLinkBuilder homepageLink(final int widgetId) {
        final Uri.Builder builder = newBaseUriBuilder()
                .path("homepage")
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        return new WidgetDeepLinkBuilder(builder);
    }

    public static WidgetDeepLinkBuilder imageSearchUiLink(final int widgetId) {
        final Uri.Builder builder = newBaseUriBuilder()
                .path("imageSearchUi")
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        return new WidgetDeepLinkBuilder(builder);
    }

    public static WidgetDeepLinkBuilder informerLink(final String informer, final int widgetId) {
        final Uri.Builder builder = newBaseUriBuilder()
                .path("informer")
                .appendEncodedPath(informer)
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        return new WidgetDeepLinkBuilder(builder);
    }

    public static WidgetDeepLinkBuilder searchUiLink(final int widgetId) {
        final Uri.Builder builder = newBaseUriBuilder()
                .path("searchUi")
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        return new WidgetDeepLinkBuilder(builder);
    }

    public static WidgetDeepLinkBuilder settingsLink(final int widgetId) {
        final Uri.Builder builder = newBaseUriBuilder()
                .path("settings")
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        return new WidgetDeepLinkBuilder(builder);
    }

    /**
     * Reuses the searchUi section, so a trend click reaches the same handler branch as a plain
     * search click, which then reads trend_query; trend_meta is added only when trendUrl is
     * non-null.
     */
    public static WidgetDeepLinkBuilder trendLink(
            final int widgetId,
            final String trendQuery,
            final String trendUrl,
            final String trendType
    ) {
        final Uri.Builder builder = newBaseUriBuilder()
                .path("searchUi")
                .appendQueryParameter("widgetId", String.valueOf(widgetId))
                .appendQueryParameter("trend_query", trendQuery)
                .appendQueryParameter("trend_type", trendType);

        if (trendUrl != null) {
            builder.appendQueryParameter("trend_meta", trendUrl);
        }

        return new WidgetDeepLinkBuilder(builder);
    }

    public static WidgetDeepLinkBuilder voiceUiLink(final int widgetId) {
        final Uri.Builder builder = newBaseUriBuilder()
                .path("voiceUi")
                .appendQueryParameter("widgetId", String.valueOf(widgetId));
        return new WidgetDeepLinkBuilder(builder);
    }

    @Override
    public Intent buildIntent(final Context context) {
        // The URI is built at call time, so every appendParam made before this call is included.
        return createIntent(context).setData(uriBuilder.build());
    }

    @Override
    public WidgetDeepLinkBuilder appendParam(
            final String key,
            final String value
    ) {
        // Appends rather than replaces: passing an existing key such as widgetId adds a second
        // widgetId parameter to the query.
        uriBuilder.appendQueryParameter(key, value);
        return this;
    }
}
