/*
 * Handles links carrying show_bar=1: marks the bar as installed and, 500 ms later, runs a global
 * settings request. Links without that flag are declined by returning false.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ru.yandex.searchlib.InstallManager;
import ru.yandex.searchlib.util.Uris;

public final class CommonSearchlibDeepLinkHandler implements DeepLinkHandler {

    private final InstallManager installManager;

    public CommonSearchlibDeepLinkHandler(final InstallManager installManager) {
        this.installManager = installManager;
    }

    @Override
    public boolean handle(final Context context, final Uri uri, final Bundle extras) {
        // show_bar=1
        final boolean show1 = Uris.getBooleanParameter(uri, "show_bar", false);
        if (show1) {
            installManager.onInstalled(true, -1);
            // Posted to the main looper, so the request task runs on the main thread whatever
            // thread handled the link.
            new Handler(Looper.getMainLooper()).postDelayed(new InstallManager.GlobalSettingsRequestTask(installManager), 500L);
        }
        return show1;
    }
}
