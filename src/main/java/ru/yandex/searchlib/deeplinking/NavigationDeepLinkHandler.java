/*
 * Handles navigation deep links by their first path segment. The "launch" path starts an app
 * component carried in the extras, and the "url" path opens a link through a chain of launch
 * steps. The launch path reports both a navigation launch and an application launch to
 * SearchUiStat. The url path passes a listener that reports when an application is launched. The
 * method returns true for both known paths, even when the launch path gives up after logging, and
 * returns false only for a missing or unknown segment.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.Log;

/**
 * Обработчик для deeplink должен определять, где вызывался deeplink, и вызывать соответствующие методы {@link SearchUiStat}.
 * Также обработчик должен не только запускать назначение deeplink, но и уметь использовать fallback-стратегии.
 */
public class NavigationDeepLinkHandler implements DeepLinkHandler {

    private static final String TAG = NavigationDeepLinkHandler.class.getSimpleName();

    @NonNull
    final SearchUiStat searchUiStat;

    public NavigationDeepLinkHandler(@NonNull SearchUiStat searchUiStat) {
        this.searchUiStat = searchUiStat;
    }

    @Override
    public boolean handle(@NonNull Context context, @NonNull Uri uri, @Nullable Bundle extras) {
        // A URI with no path segments is rejected without logging.
        final List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.isEmpty()) {
            return false;
        }
        boolean handled = true;
        switch (pathSegments.get(0)) {
            case "launch":
                // Each failed check logs the problem and breaks out, leaving handled true.
                if (extras == null) {
                    Log.error(TAG, "Unable to handle launch uri " + uri.toString() + " without extras");
                    break;
                }
                final Intent launchIntent = extras.getParcelable("launch_intent");
                if (launchIntent == null) {
                    Log.error(TAG, "Unable to handle launch uri " + uri.toString() + " without launch intent");
                    break;
                }
                final ComponentName component = launchIntent.getComponent();
                if (component == null) {
                    Log.error(TAG, "Unable to handle launch uri " + uri.toString() + " without component");
                    break;
                }
                // Components of other packages are accepted as they are, while this app's own
                // components must be exported.
                if (!isExportedOrExternal(context, component)) {
                    Log.error(TAG, "Unable to handle launch uri " + uri.toString() + " with non-exported component");
                    break;
                }
                // Clearing the selector makes the intent resolve by its component alone. Removing
                // the grant flags keeps the start from passing URI permissions held by this app.
                launchIntent.setSelector(null);
                launchIntent.setFlags(launchIntent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // together with CLEAR_TASK it clears the target's existing task.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(launchIntent);

                // Statistics are reported only after startActivity returns. A missing packages
                // extra becomes an empty array, and a missing or empty initiator becomes
                // "unknown".
                final String searchText = uri.getQueryParameter("query");
                final boolean general = extras.getBoolean("general");
                final String[] packagesArray = extras.getStringArray("packages");
                final String initiator = getInitiator(uri);
                final String[] packages = packagesArray == null ? new String[0] : packagesArray;
                searchUiStat.reportNavigationLaunch(initiator, searchText, component, packages, general);
                searchUiStat.reportApplicationLaunch(initiator, component.getPackageName(), "navigation", "main", null);
                break;
            case "url":
                // Try the Yandex browser first, then any handler of the uri.
                final String query = uri.getQueryParameter("query");

                final String launchUrl = uri.getQueryParameter("url");
                final Uri launchUri = Uri.parse(launchUrl);

                final String linkInitiator = getInitiator(uri);
                // The listener receives the initiator, the raw URL string, the query and the
                // parsed URI for reporting. The result of isAvailable is not used, so handled
                // stays true.
                final LaunchStrategy launchStrategy =
                        new DefaultLaunchStrategy(new NavigationApplicationLaunchListener(linkInitiator, searchUiStat, launchUrl, query, launchUri));
                launchStrategy.addStep(new LaunchStrategies.YBroLaunchStep(launchUri))
                        .addStep(new LaunchStrategies.UriHandlerStep(launchUri))
                        .isAvailable(context);
                break;
            default:
                handled = false;
                Log.error(TAG, "Unable to handle uri " + uri.toString());
        }

        return handled;
    }

    /**
     * Returns true for any component outside this package without a lookup. For its own components
     * it returns the manifest exported flag, and false when PackageManager cannot find the
     * activity.
     */
    private static boolean isExportedOrExternal(@NonNull Context context, @NonNull ComponentName component) {
        if (!context.getPackageName().equals(component.getPackageName())) {
            return true;
        }
        try {
            final ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
            return info.exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * For example, "...&initiator=" or a missing parameter both yield "unknown".
     */
    private static String getInitiator(Uri uri) {
        final String initiator = uri.getQueryParameter("initiator");

        if (!TextUtils.isEmpty(initiator)) {
            return initiator;
        } else {
            return "unknown";
        }
    }

    /**
     * The superclass handles the application-launch report with the source "navigation", the type
     * "url" and the original URL. This subclass adds a navigation URL report with the query and
     * the parsed URI, using the inherited eventSource.
     */
    static class NavigationApplicationLaunchListener extends LaunchStrategies.ApplicationLaunchListener {
        private final String query;
        private final Uri uri;
        private final SearchUiStat searchUiStat;

        NavigationApplicationLaunchListener(String eventSource, SearchUiStat searchUiStat, String originalUrl, String query, Uri uri) {
            super(searchUiStat, eventSource, "navigation", "url", originalUrl);
            this.searchUiStat = searchUiStat;
            this.query = query;
            this.uri = uri;
        }

        @Override
        public void onApplicationLaunched(String app) {
            super.onApplicationLaunched(app);
            searchUiStat.reportNavigationUrlLaunch(eventSource, query, uri);
        }
    }
}
