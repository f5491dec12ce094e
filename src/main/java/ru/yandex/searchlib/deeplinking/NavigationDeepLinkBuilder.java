package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Collection;

public class NavigationDeepLinkBuilder extends BaseDeepLinkBuilder {

    /**
     * Sent as the "general" extra; forUrl always passes false.
     */
    private final boolean general;
    private final Uri.Builder builder;
    @Nullable
    private final Intent launchIntent;
    @Nullable
    private final Collection<String> packages;

    /**
     * Private, so only the two factories create instances.
     */
    private NavigationDeepLinkBuilder(
            Uri.Builder builder,
            @Nullable Intent launchIntent,
            @Nullable Collection<String> packages,
            boolean general) {
        this.builder = builder;
        this.launchIntent = launchIntent;
        this.packages = packages;
        this.general = general;
    }

    private static Uri.Builder createBaseUriBuilder(String path, String searchText) {
        return new Uri.Builder()
                .scheme("searchlib")
                .authority("navigation")
                .path(path)
                .appendQueryParameter("query", searchText);
    }

    /**
     * The launch intent must have a component, because getComponent().toString() is written into
     * the "component" parameter and a null component would throw NullPointerException.
     */
    public static NavigationDeepLinkBuilder forLaunch(String initiator,
                                                      String searchText,
                                                      Intent launchIntent,
                                                      Collection<String> packages,
                                                      boolean general) {
        final Uri.Builder builder = createBaseUriBuilder("launch", searchText)
                .appendQueryParameter("initiator", initiator)
                .appendQueryParameter("component", launchIntent.getComponent().toString());

        return new NavigationDeepLinkBuilder(builder, launchIntent, packages, general);
    }

    /**
     * No launch intent or packages are stored, so buildIntent adds only the "general" extra, with
     * the value false.
     */
    public static NavigationDeepLinkBuilder forUrl(String initiator, String searchText, Uri uri) {
        final Uri.Builder builder = createBaseUriBuilder("url", searchText)
                .appendQueryParameter("initiator", initiator)
                .appendQueryParameter("url", uri.toString());

        return new NavigationDeepLinkBuilder(builder, null, null, false);
    }

    /**
     * Each call builds the URI from the stored builder. The "packages" extra is omitted when the
     * collection is null or empty, and the handler then treats the list as an empty array.
     */
    @Override
    public Intent buildIntent(final Context context) {
        final Intent intent = createIntent(context)
                .setData(builder.build());
        if (launchIntent != null) {
            intent.putExtra("launch_intent", launchIntent);
        }
        if (packages != null && !packages.isEmpty()) {
            intent.putExtra("packages", packages.toArray(new String[packages.size()]));
        }
        intent.putExtra("general", general);
        return intent;
    }
}
