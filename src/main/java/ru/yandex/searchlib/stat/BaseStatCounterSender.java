/*
 * Counts splash-screen interactions by firing GET hits at a fixed counter URL. Each report method
 * maps the opt-in flag to "opt-in" or "opt-out" and, except reportShown, adds an action word;
 * sendCounterHit folds these into a path segment headed by the partner id and hands the request to
 * the library's request executor to run asynchronously. The partner id is read from the app's
 * manifest meta-data on first use and cached.
 */
package ru.yandex.searchlib.stat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Executors;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.network.SimpleRequest;
import ru.yandex.searchlib.util.Log;

abstract class BaseStatCounterSender implements StatCounterSender {

    private static final Uri counterUri72993 = Uri.parse("https://clck.example/counter/dtype=stred/pid=232/cid=72993/");
    private static final Uri counterUri72996 = Uri.parse("https://clck.example/counter/dtype=stred/pid=232/cid=72996/");
    private static final Uri splashCounterUri = Uri.parse("https://clck.example/counter/dtype=stred/pid=232/cid=72994/");

    private final Context context;

    /**
     * Null until getPartnerId first runs; then holds the meta-data value or the package name
     * fallback.
     */
    private String partnerId;

    BaseStatCounterSender(Context context) {
        this.context = context;
    }

    private static String optValue(boolean optIn) {
        return optIn
                ? "opt-in"
                : "opt-out";
    }

    /**
     * Falls back to the package name when the app has no meta-data bundle, the partner id key is
     * missing, or the lookup throws NameNotFoundException, which is only logged.
     */
    private static String readPartnerId(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            Bundle bundle = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;

            String partnerId = bundle != null ? bundle.getString("ru.yandex.searchplugin.partnerid") : null;

            if (partnerId != null) {
                return partnerId;
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.error("[Y:StatCounterSender]", "", e);
        }
        return context.getPackageName();
    }

    @Override
    public void reportSettingsClicked(boolean optIn) {
        sendCounterHit(splashCounterUri, optValue(optIn), "settings");
    }

    @Override
    public void reportOkClicked(boolean optIn) {
        sendCounterHit(splashCounterUri, optValue(optIn), "ok");
    }

    @Override
    public void reportNoClicked(boolean optIn) {
        sendCounterHit(splashCounterUri, optValue(optIn), "no");
    }

    @Override
    public void reportShown(boolean optIn) {
        // Only the opt value is sent, so the path ends at it, e.g. "path=p1.opt-in".
        sendCounterHit(splashCounterUri, optValue(optIn));
    }

    @Override
    public void reportBackClicked(boolean optIn) {
        sendCounterHit(splashCounterUri, optValue(optIn), "back");
    }

    @Override
    public void reportYesClicked(boolean optIn) {
        sendCounterHit(splashCounterUri, optValue(optIn), "yes");
    }

    /**
     * Reads the partner id on the first call and reuses the stored value after that.
     */
    public final String getPartnerId() {
        if (partnerId == null) {
            partnerId = readPartnerId(context);
        }
        return partnerId;
    }

    /**
     * With partner id p1 and actions "opt-in" and "ok", the segments appended to counterUri are
     * "path=p1.opt-in.ok" and "*". Null or empty actions are skipped, and a null or empty array
     * gives just "path=p1".
     */
    protected final void sendCounterHit(Uri counterUri, String... subAction) {
        Uri.Builder uri = counterUri.buildUpon();
        // Encoded here because appendEncodedPath below adds the segment as is; the "path=" prefix
        // and the dots between parts stay unescaped.
        String partnerId = Uri.encode(getPartnerId());
        String path;
        if (subAction != null && subAction.length != 0) {
            StringBuilder pathBuilder = new StringBuilder("path=").append(partnerId);
            for (String action : subAction) {
                if (!TextUtils.isEmpty(action)) {
                    pathBuilder.append(".").append(action);
                }
            }
            path = pathBuilder.toString();
        } else {
            path = "path=" + partnerId;
        }
        String counterUrl = uri.appendEncodedPath(path).appendPath("*").build().toString();
        Log.debug("[Y:StatCounterSender]", "trigger: " + counterUrl);
        // Sent as an asynchronous GET, so this method returns without waiting for the hit.
        SearchLibInternalCommon.getRequestExecutorFactory()
                .get()
                .executeAsync(new SimpleRequest(Uri.parse(counterUrl), "GET"),
                        Executors.newSingleThreadExecutor(),
                        null);
    }
}
