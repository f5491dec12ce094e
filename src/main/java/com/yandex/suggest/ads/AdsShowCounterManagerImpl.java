/*
 * Counts a show of the previewed navigation suggest by sending a no-response request to its show
 * URL on a worker handler. onSuggestsUpdated takes the first suggest that filter accepts. If that
 * suggest is a NavigationSuggest with meta, its show URL is queued, either after showDelayMs as a
 * cancellable message or at once, and the queued bundle is kept in pendingBundle. finishSession
 * cancels any delayed show and sends the preview suggest's URL at once unless it equals
 * countedUri. The handler records countedUri after a request succeeds and clears it on failure.
 */
package com.yandex.suggest.ads;

import debug.DebugFlags;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.j_2;
import com.yandex.searchlib.network2.HttpRequestExecutor;
import com.yandex.suggest.CommonSuggestRequestParameters;
import com.yandex.suggest.NoResponseRequest;
import com.yandex.suggest.ShowCounterManager;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.helpers.BaseHandlerWrapper;
import com.yandex.suggest.helpers.CollectionHelper;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory;
import com.yandex.suggest.utils.Log;

import java.util.Collections;

public class AdsShowCounterManagerImpl extends BaseHandlerWrapper<AdsShowCounterManagerImpl.MessagesHandler> implements ShowCounterManager {

    private static final String TAG = "[SSDK:ShowCounterManager]";
    private static final int SHOW_URL_MESSAGE = 1;
    private static final int DO_SHOW_URL_MESSAGE = 2;
    @NonNull
    public final SuggestProviderInternal.Parameters parameters;

    public final int showDelayMs;
    @NonNull
    public final SSDKHttpRequestExecutorFactory requestExecutorFactory;
    @NonNull
    public final SuggestEventReporter eventReporter;
    @NonNull
    public final j_2 filter;
    @NonNull
    public final SuggestState state;
    @NonNull
    public final Object lock = new Object();

    /**
     * Uri, который уже успешно сходил.
     * Содержит либо ноль, либо один показатель.
     */
    @Nullable
    public volatile Uri countedUri;
    /**
     * Uri, который в очереди на показ.
     * Если пуст, нет ничего для отправки.
     */
    @Nullable
    public Bundle pendingBundle;
    /** The worker thread's handler (BaseHandlerWrapper's), under the name this class uses. */
    private final MessagesHandler handler = workerHandler;

    public AdsShowCounterManagerImpl(final int showDelayMs, @NonNull final SuggestProviderInternal.Parameters parameters, @NonNull final SuggestState state) {
        this.showDelayMs = showDelayMs;
        this.requestExecutorFactory = parameters.requestExecutorFactory;
        this.eventReporter = parameters.eventReporter;

        this.parameters = parameters;

        filter = new j_2(17);

        this.state = state;
    }

    @Override
    public final void finishSession(@Nullable BaseSuggest previewSuggest) {
        // Only a NavigationSuggest with non-null navigation meta yields a URL to count; anything
        // else leaves lastUri null and nothing is sent.
        Uri lastUri = null;

        if (previewSuggest != null && previewSuggest instanceof NavigationSuggest) {
            final NavigationSuggest navSuggest = (NavigationSuggest) previewSuggest;
            final NavigationSuggestMeta meta = navSuggest.getNavigationMeta();
            if (meta != null) {
                lastUri = meta.showUrl;
            }
        }

        final Uri uri;
        synchronized (lock) {
            uri = countedUri;
            if (handler.hasMessages(SHOW_URL_MESSAGE)) {
                cancelShow();
            }
        }

        int logLevel = Log.level;
        final DebugFlags reference = DebugFlags.logging;
        if (reference.isEnabled()) {
            String.format("countShow on finishSession usedShowUrl=%s countedUri=%s", lastUri, uri);
            reference.isEnabled();
        }

        // Sends at once unless this URL was already counted. If countedUri equals lastUri, the
        // show is not sent a second time. A null countedUri (nothing counted yet, or the last
        // request failed) lets a non-null lastUri through.
        if (lastUri != null && (uri == null || !uri.equals(lastUri))) {
            final Message message = handler.obtainMessage(DO_SHOW_URL_MESSAGE, createShowBundle(lastUri));
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onSuggestsUpdated(@Nullable SuggestsContainer container) {
        // No container means nothing is shown, so a pending delayed show is dropped.
        if (container == null) {
            cancelShow();
            return;
        }

        @Nullable
        final BaseSuggest previewSuggest = (BaseSuggest) CollectionHelper.findFirst(
                Collections.unmodifiableList(container.suggests), filter);
        @Nullable
        final Uri currentLastUri;
        @Nullable
        final Uri oldLastUri = pendingBundle != null ? (Uri) pendingBundle.getParcelable("uri") : null;

        if (previewSuggest != null && previewSuggest instanceof NavigationSuggest) {
            final NavigationSuggest navSuggest = (NavigationSuggest) previewSuggest;
            final NavigationSuggestMeta meta = navSuggest.getNavigationMeta();
            if (meta != null) {
                currentLastUri = meta.showUrl;
            } else {
                currentLastUri = null;
            }
        } else {
            currentLastUri = null;
        }

        // The pending URL is no longer the preview one (including when there is now none), so its
        // delayed message is removed before anything new is queued.
        if (oldLastUri != null && !oldLastUri.equals(currentLastUri)) {
            cancelShow();
        }

        // Schedules only a URL that is not already pending, so repeated updates with the same
        // preview do not restart the delay. With showDelayMs 5000, the cancellable
        // SHOW_URL_MESSAGE runs 5 s later. With 0 or less, DO_SHOW_URL_MESSAGE is sent at once,
        // and cancelShow does not remove it because it removes only SHOW_URL_MESSAGE.
        if (currentLastUri != null && !currentLastUri.equals(oldLastUri)) {
            final Bundle bundle = createShowBundle(currentLastUri);

            if (showDelayMs > 0) {
                handler.sendMessageDelayed(handler.obtainMessage(SHOW_URL_MESSAGE, bundle), showDelayMs);
            } else {
                handler.sendMessage(handler.obtainMessage(DO_SHOW_URL_MESSAGE, bundle));
            }

            // Recorded in both cases, so the next update compares against this URL.
            pendingBundle = bundle;
        }
    }


    @Override
    public final Handler createHandler(@NonNull final Looper looper) {
        return new MessagesHandler(looper);
    }

    /**
     * Удяляем указание на отложеную отсылку счетчика из очереди сообщений.
     */
    public final void cancelShow() {
        Log.debug(TAG, "cancelShow %s", pendingBundle);
        if (pendingBundle != null) {
            // Handler.removeMessages with an object removes only messages whose obj is this very
            // bundle, so other queued messages stay.
            handler.removeMessages(SHOW_URL_MESSAGE, pendingBundle);
            pendingBundle = null;
        }
    }

    /**
     * Builds the message payload under the keys "uri" and "userIdentity", which handleMessage
     * reads back; onSuggestsUpdated also reads "uri" from pendingBundle.
     */
    public final Bundle createShowBundle(@NonNull final Uri uri) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("uri", uri);

        // the bundle carries the user identity without the OAuth token and the passport uid
        final UserIdentity.Builder builder = UserIdentity.Builder.fromIdentity(state.mUserIdentity);
        builder.oAuthToken = null;
        builder.passportUid = null;
        final UserIdentity safeUserIdentity = builder.build();

        bundle.putParcelable("userIdentity", safeUserIdentity);
        return bundle;
    }

    public class MessagesHandler extends Handler {

        public MessagesHandler(@NonNull final Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(final Message msg) {
            Log.debug(TAG, "Message call: %s", msg);
            // Delayed and immediate shows are handled alike; any other message only clears
            // countedUri.
            if (SHOW_URL_MESSAGE == msg.what || DO_SHOW_URL_MESSAGE == msg.what) {
                final Bundle bundle = (Bundle) msg.obj;
                Log.debug(TAG, "Show url is called: %s", bundle);
                final UserIdentity userIdentity = bundle.getParcelable("userIdentity");
                final Uri uri = bundle.getParcelable("uri");

                final HttpRequestExecutor executor = requestExecutorFactory.create();
                try {
                    final CommonSuggestRequestParameters.Builder builder =
                            new CommonSuggestRequestParameters.Builder(parameters, null);
                    final CommonSuggestRequestParameters commonRequestParams =
                            new CommonSuggestRequestParameters(parameters, builder.requestId, userIdentity);
                    final NoResponseRequest adsRequest = (NoResponseRequest) new NoResponseRequest.RequestBuilder(commonRequestParams, uri)
                            .build();
                    executor.execute(adsRequest);

                    // countedUri is set only after execute returns without throwing, so
                    // finishSession skips only a URL whose request went through.
                    synchronized (lock) {
                        countedUri = uri;
                    }
                } catch (Exception e) {
                    // Any exception clears countedUri, so a later finishSession for the same URL
                    // sends it again.
                    synchronized (lock) {
                        countedUri = null;
                    }
                    Log.error(TAG, "Show url request failed: %s", e);
                }

            } else {
                synchronized (lock) {
                    countedUri = null;
                }
            }
        }
    }
}
