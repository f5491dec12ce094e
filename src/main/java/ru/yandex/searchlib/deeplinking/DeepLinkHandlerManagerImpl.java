/*
 * Keeps one deep link handler per authority in a map and returns it only for URIs with the
 * "searchlib" scheme.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.util.Log;

public class DeepLinkHandlerManagerImpl implements DeepLinkHandlerManager {

    private static final String TAG = "DeepLinkHandlerManager";
    private final Map<String, DeepLinkHandler> handlers = new HashMap<>();

    @Override
    public void register(final String authority, final DeepLinkHandler deepLinkHandler) {
        // The first registration wins: a second handler for the same authority is logged and
        // dropped instead of replacing the first.
        if (handlers.containsKey(authority)) {
            Log.info(TAG, "Handler for authority " + authority + " already registered.");
            return;
        }
        Log.debug(TAG, "Register deep link handler for authority " + authority);
        handlers.put(authority, deepLinkHandler);
    }

    @Override
    public DeepLinkHandler getHandler(final Uri uri) {
        final DeepLinkHandler result;
        final String scheme = uri.getScheme();
        final String authority = uri.getAuthority();

        // Any other scheme gives null without consulting the map; a searchlib URI with an
        // unregistered authority also gives null.
        final boolean searchlibScheme = "searchlib".equals(scheme);

        if (searchlibScheme) {
            Log.debug(TAG, "Trying to get handler for " + uri.toString());
            result = handlers.get(authority);
        } else {
            result = null;
        }
        return result;
    }
}
