/*
 * Short-lived activity that forwards a launch intent's data URI to the deep-link handler
 * registered for it. It passes the intent extras along with the source bounds, then finishes.
 * Intents without data, or without a matching handler, are only logged.
 */
package ru.yandex.searchlib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import ru.yandex.searchlib.deeplinking.DeepLinkHandler;
import ru.yandex.searchlib.util.Log;

public class LaunchActivity extends Activity {

    /**
     * When both exist, the bounds are put into the given bundle in place under
     * "intent_source_bounds". When only bounds exist, a new bundle is created. When bounds are
     * null, the extras come back unchanged, possibly null.
     */
    private static Bundle addSourceBounds(final Bundle extras, final Rect sourceBounds) {
        if (extras != null && sourceBounds != null) {
            extras.putParcelable("intent_source_bounds", sourceBounds);
            return extras;
        }
        if (sourceBounds != null) {
            Bundle newExtras = new Bundle();
            newExtras.putParcelable("intent_source_bounds", sourceBounds);
            return newExtras;
        }
        return extras;
    }

    private void handleIntent(Intent intent) {
        final Uri data = intent.getData();
        if (data != null) {
            final DeepLinkHandler deepLinkHandler = SearchLibInternalCommon.getDeepLinkHandlerManager().getHandler(data);
            if (deepLinkHandler != null) {
                deepLinkHandler.handle(this, data, addSourceBounds(intent.getExtras(), intent.getSourceBounds()));
            } else {
                Log.warn("LaunchActivity", "Handler for " + data.toString() + " " + "not found");
            }
        } else {
            Log.warn("LaunchActivity", "Unable to handle launch intent: data is null");
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        // Finishes right after handling, so the activity shows no UI of its own.
        finish();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
