/*
 * Registers deep link handlers by URI authority and looks them up.
 */
package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

public interface DeepLinkHandlerManager {

    void register(final String authority, final DeepLinkHandler deepLinkHandler);

    DeepLinkHandler getHandler(final Uri uri);
}
