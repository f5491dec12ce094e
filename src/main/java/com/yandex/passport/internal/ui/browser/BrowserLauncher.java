package com.yandex.passport.internal.ui.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * Opens urls of the sign-in screens outside the app, in the user's browser (social sign-in pages,
 * external links of web cards and link screens).
 */
public final class BrowserLauncher {
    /** A plain web address, asked for to learn which browser views web urls by default. */
    public static final Uri defaultUri = Uri.parse("https://");

    private BrowserLauncher() {
    }

    /**
     * Starts a browser on the url from the activity. Fails only when no activity can view it; the
     * success names the default browser's package.
     */
    public static BrowserLaunchResult launch(Activity activity, String url) {
        Intent intent = viewIntent(url);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return BrowserLaunchFailure.INSTANCE;
        }
        return new BrowserSuccess(defaultBrowserPackage(activity));
    }

    /**
     * Opens the url in a browser; from a context that is not an activity the browser gets a task
     * of its own. A url nothing can view is dropped.
     */
    public static void open(Context context, String url) {
        Intent intent = viewIntent(url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser: nothing to open the url with.
        }
    }

    /** The same as open: the web cards' external links. */
    public static void openUrl(Context context, String url) {
        open(context, url);
    }

    private static Intent viewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        return intent;
    }

    private static String defaultBrowserPackage(Context context) {
        ResolveInfo info = context.getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, defaultUri), PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
