/*
 * Fetches image search results by sending a GET to a fixed search endpoint with a 30-second
 * timeout and a streamed response, then parsing the response stream into a list. The query goes
 * through addHeader alongside the literal text. HTTP failures are rewrapped as
 * CornerTypeException, a missing body stream raises IllegalArgumentException, and the stream is
 * closed whether parsing succeeds or fails.
 */
package zenlevex.search;

import app.di.Context2;
import app.di.HttpClientRequest;
import app.di.HttpException;
import app.di.HybridHolder;

import core.CornerTypeException;

import time.TimeUnit;
import time.TimeUtils;

import conversions.CollectionUtils;

import com.yandex.passport.data.network.token.ExternalActionIntents;

import paint.PaintUtils;

import app.lifecycle.Destroyable2;

import voice.prefs.items.PreferenceItemFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ZenlevexSearchClient implements Destroyable2 {
    public final Context2 client;

    public ZenlevexSearchClient(Context2 client) {
        this.client = client;
    }

    @Override
    public final void destroy() {
    }

    public final ArrayList searchImages(String text1) throws IOException {
        HttpClientRequest createPreference = ((PreferenceItemFactory) this.client).createPreference("https://search.example/api/v1/zenlevex/search");
        createPreference.protocolMode = 0;
        int i = TimeUtils.defaultTimeout;
        long duration = CollectionUtils.toDuration(30, TimeUnit.SECONDS);
        // The 30 seconds become 30000 milliseconds before narrowing to int.
        createPreference.timeoutMillis = (int) TimeUtils.toMillis(duration);
        createPreference.streamResponse = true;
        createPreference.method = "GET";
        createPreference.addHeader(text1, "text");
        HybridHolder executeWithCheck;
        try {
            executeWithCheck = createPreference.executeWithCheck();
        } catch (HttpException e) {
            throw new CornerTypeException("Error during API request", e, 0);
        }
        InputStream stream = (InputStream) executeWithCheck.fourth;
        if (stream == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ArrayList readList;
        try {
            readList = ExternalActionIntents.readList(stream);
        } catch (Throwable e) {
            // On a parse failure, the stream is closed with that error passed in, then the
            // original exception is rethrown.
            PaintUtils.closeFinally(stream, e);
            throw e;
        }
        PaintUtils.closeFinally(stream, null);
        return readList;
    }
}
