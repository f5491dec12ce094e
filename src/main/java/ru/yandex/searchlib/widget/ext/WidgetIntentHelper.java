package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.util.PendingIntentHelper;

public final class WidgetIntentHelper {

    /**
     * @param intent with {@code appWidgetId} extra inside, only single appWidgetId
     * @return appWidgetId or 0
     */
    public static int getWidgetId(final Intent intent) {
        // Returns 0 when the extra is absent.
        return intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    }

    /**
     * @param intent with {@link AppWidgetManager#EXTRA_APPWIDGET_IDS} extra inside.
     * @return int array of appWidgetIds
     */
    public static int[] getWidgetIdsFromIntent(final Intent intent) {
        // Never returns null: missing extras, a missing key or a null value all give an empty
        // array.
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            return getWidgetIdsFromBundle(bundle);
        } else {
            return new int[0];
        }
    }

    /**
     * @param bundle with {@link AppWidgetManager#EXTRA_APPWIDGET_IDS} extra inside.
     * @return int array of appWidgetIds
     */
    public static int[] getWidgetIdsFromBundle(Bundle bundle) {
        int[] result = null;
        if (bundle.containsKey(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
            result = bundle.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        }
        if (result == null) {
            return new int[0];
        }
        return result;
    }

    static PendingIntent createUpdatePendingIntent(Context context, int appWidgetId) {
        // The request code is always 0, so these PendingIntents differ per widget only through the
        // data URI set by withWidgetId. Extras do not count when Android matches PendingIntents.
        // Without the URI, all widgets would share one PendingIntent, and FLAG_UPDATE_CURRENT
        // would overwrite its widget id.
        return PendingIntentHelper.getBroadcast(
                context,
                0,
                withWidgetId(
                        new Intent()
                                .setClass(context, WidgetExtEventsReceiver.class)
                                .setAction("ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS"),
                        appWidgetId
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    static Intent createDeepLinkIntent(Context context, int appWidgetId) {
        return WidgetDeepLinkBuilder.settingsLink(appWidgetId).buildIntent(context);
    }

    static Uri getWidgetUri(int appWidgetId) {
        return getWidgetUriBuilder(appWidgetId).build();
    }

    static Uri.Builder getWidgetUriBuilder(int appWidgetId) {
        // The widget id goes into the query, so each id yields a distinct URI.
        return Uri.parse("searchLibWidget:").buildUpon()
                .appendQueryParameter(AppWidgetManager.EXTRA_APPWIDGET_ID, String.valueOf(appWidgetId));
    }

    static Intent createServiceIntent(Context context, String action) {
        return new Intent(context, WidgetService.class).setAction(action);
    }

    /**
     * Appends appWidgetId and widget uri to intent.
     * @see #putWidgetIdAndUri(Intent, Uri, int)
     *
     * @param intent to be appended
     * @return intent with appWidgetId
     */
    public static Intent withWidgetId(Intent intent, int appWidgetId) {
        return putWidgetIdAndUri(intent, getWidgetUri(appWidgetId), appWidgetId);
    }

    /**
     * Appends appWidgetId and widget uri (if widgetUri is not null) to intent
     * @param intent to be appended
     */
    static Intent putWidgetIdAndUri(Intent intent, Uri widgetUri, int appWidgetId) {
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // A null URI keeps whatever data the intent already had.
        if (widgetUri != null) {
            intent.setData(widgetUri);
        }
        return intent;
    }

    /** getWidgetId, by the name the action handler uses. */
    public static int getAppWidgetId(final Intent intent) {
        return getWidgetId(intent);
    }

    /** getWidgetIdsFromIntent, by the name the action handler uses. */
    public static int[] getAppWidgetIds(final Intent intent) {
        return getWidgetIdsFromIntent(intent);
    }

    /** getWidgetIdsFromBundle, by the name the action handler uses. */
    public static int[] getAppWidgetIdsFromBundle(final Bundle bundle) {
        return getWidgetIdsFromBundle(bundle);
    }
}
