package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;

public class SearchUiDeepLinkBuilder extends BaseDeepLinkBuilder {

    /**
     * One builder per instance; it is built only inside buildIntent, so a parameter appended after
     * one intent is built appears only in intents built later.
     */
    private final Uri.Builder uriBuilder;

    /**
     * Null leaves the extra out; otherwise the map is wrapped in ParcelableParams, which the
     * handler unwraps as additional search parameters.
     */
    public Map<String, String> params;
    public String widgetType;
    public AppEntryPoint entryPoint;
    private String[] packages;
    private Boolean general;

    private SearchUiDeepLinkBuilder(final Uri.Builder uriBuilder) {
        this.uriBuilder = uriBuilder;
    }

    private static Uri.Builder createBuilder() {
        return new Uri.Builder().scheme("searchlib").authority("searchui");
    }

    public static SearchUiDeepLinkBuilder forHomepage(final String initiator) {
        final Uri.Builder uriBuilder = createBuilder()
                .path("homepage")
                .appendQueryParameter("initiator", initiator);
        return new SearchUiDeepLinkBuilder(uriBuilder);
    }

    public static SearchUiDeepLinkBuilder forNavigation(final String initiator,
                                                        final Uri uri) {
        final Uri.Builder uriBuilder = createBuilder()
                .path("nav")
                .appendQueryParameter("initiator", initiator)
                .appendQueryParameter("url", uri.toString());
        return new SearchUiDeepLinkBuilder(uriBuilder);
    }

    public static SearchUiDeepLinkBuilder forSearch(final String initiator,
                                                    final String query) {
        final Uri.Builder uriBuilder = createBuilder()
                .path("search")
                .appendQueryParameter("initiator", initiator);
        // An empty or null query adds no query parameter, and the handler's search path then
        // launches nothing for the link.
        return new SearchUiDeepLinkBuilder(uriBuilder).withQuery(query);
    }

    public static SearchUiDeepLinkBuilder forApp(final String initiator,
                                                 final String packageName) {
        final Uri.Builder uriBuilder = createBuilder()
                .path("app")
                .appendQueryParameter("initiator", initiator)
                .appendQueryParameter("package", packageName);
        return new SearchUiDeepLinkBuilder(uriBuilder);
    }

    public final SearchUiDeepLinkBuilder withClid(final String clid) {
        // A null or empty clid adds nothing; the handler's search path then falls back to the clid
        // manager's value for the entry point.
        if (!TextUtils.isEmpty(clid)) {
            appendParam("clid", clid);
        }
        return this;
    }

    public final SearchUiDeepLinkBuilder withQuery(final String query) {
        if (!TextUtils.isEmpty(query)) {
            appendParam("query", query);
        }
        return this;
    }

    /**
     * Appends rather than replaces, so using the same name twice gives the link two values for it.
     */
    public final SearchUiDeepLinkBuilder appendParam(final String name, final String value) {
        uriBuilder.appendQueryParameter(name, value);
        return this;
    }

    @Override
    public Intent buildIntent(final Context context) {
        // createIntent is inherited; the data is built from the builder's current state at this
        // call.
        final Intent intent = createIntent(context).setData(uriBuilder.build());
        if (params != null) {
            intent.putExtra("additional_search_params", new ParcelableParams(params));
        }
        if (entryPoint != null) {
            entryPoint.writeToIntent(intent);
        }
        if (packages != null) {
            intent.putExtra("packages", packages);
        }
        if (general != null) {
            // Boxed so that an unset value adds no extra, while a set value is stored as a boolean
            // extra.
            intent.putExtra("general", general);
        }
        if (widgetType != null) {
            intent.putExtra("searchlib_widget_type", widgetType.toString());
        }
        return intent;
    }
}
