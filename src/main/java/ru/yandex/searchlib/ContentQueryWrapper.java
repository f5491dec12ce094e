/*
 * Wraps content provider access on a ContentResolver. Each call first logs a wakeup event with the
 * uri, then acquires a client, runs one call or query on it, and releases the client in a finally
 * block with the method the running Android version supports. call throws when no provider matches
 * the uri, while query logs a warning and returns null. A RemoteException from either method is
 * logged and turned into a null result.
 */
package ru.yandex.searchlib;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;

public class ContentQueryWrapper {
    private static final String TAG = "[SL:ContentQueryWrapper]";

    /**
     * Calls a provider method and logs the wakeup.
     * @throws ContentProviderNotFoundException if no provider is available for the uri
     */
    public static Bundle call(
        ContentResolver resolver,
        Uri uri,
        String method,
        String arg,
        Bundle extras,
        MetricaLogger metricaLogger
    ) throws ContentProviderNotFoundException {
        // The wakeup is logged before the client is acquired, so it is recorded even when no
        // provider is found. The detail text joins method and arg with a space.
        WakeupLogger.logWakeup(
                metricaLogger,
                uri.toString(),
                "ContentProvider.call",
                method + " " + arg
        );

        final ContentProviderClient client = resolver.acquireContentProviderClient(uri);
        if (client == null) {
            throw new ContentProviderNotFoundException("Content provider for uri " + uri + " is null");
        }
        try {
            // A RemoteException yields null here, so callers must handle a null Bundle as well as
            // the exception thrown above.
            return client.call(method, arg, extras);
        } catch (RemoteException e) {
            Log.error(TAG, "Call to uri " + uri + " failed", e);
            return null;
        } finally {
            closeClient(client);
        }
    }

    public static Cursor query(
        ContentResolver resolver,
        Uri uri,
        String[] projection,
        String selection,
        String[] selectionArgs,
        String sortOrder,
        MetricaLogger metricaLogger
    ) throws RemoteException {
        // Passes null as the detail, because a query has no method name or argument.
        WakeupLogger.logWakeup(
                metricaLogger,
                uri.toString(),
                "ContentProvider.query",
                null
        );

        final ContentProviderClient client = resolver.acquireContentProviderClient(uri);
        if (client != null) {
            try {
                // The finally block closes the client as soon as the query returns. On a
                // RemoteException, execution falls through to the final null return.
                return client.query(uri, projection, selection, selectionArgs, sortOrder);
            } catch (RemoteException e) {
                Log.error(TAG, "Query to uri " + uri + " failed", e);
            } finally {
                closeClient(client);
            }
        } else {
            Log.warn(TAG, "Unstable content provider for uri " + uri + " is null");
        }
        return null;
    }

    private static void closeClient(ContentProviderClient client) {

        // close exists on ContentProviderClient from Android N onward, and release is used on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            client.close();
        } else {
            client.release();
        }
    }
}
