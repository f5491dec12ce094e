/*
 * Runs an informers update on a dedicated background thread after first trying to refresh the
 * device location. update starts a HandlerThread and queues two messages: a location request right
 * away and an update delayed by 7 seconds. A location fix or a refused location request leads to
 * finishUpdate, which clears the queue and updates. Otherwise the delayed message runs the update.
 * updateInformers calls the StandaloneInformersUpdater, quits the thread's looper and passes the
 * result code to the listener.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.util.LocationUpdater;
import ru.yandex.searchlib.util.Log;

class LocationAwareUpdateHandler implements UpdateHandler {

    private static final String TAG = "[SL:LocationAwareUpdateHandler]";

    /**
     * Upper bound on waiting for a location: after 7 seconds the update runs even without a fix.
     */
    private static final long UPDATE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(7);

    private final Context appContext;
    final LocationUpdater locationUpdater;
    private final StandaloneInformersUpdater informersUpdater;

    LocationAwareUpdateHandler(Context appContext, LocationUpdater locationUpdater,
                               StandaloneInformersUpdater informersUpdater) {
        this.appContext = appContext.getApplicationContext();
        this.locationUpdater = locationUpdater;
        this.informersUpdater = informersUpdater;
    }

    @Override
    public void update(boolean force, InformersUpdateListener informersUpdateListener) {
        // Each call gets its own thread, which updateInformers ends by quitting its looper once
        // the update is done.
        HandlerThread backgroundHandlerThread = new HandlerThread("LocationAwareUpdateHandler");
        backgroundHandlerThread.start();
        Handler backgroundHandler = new InformerUpdateHandler(backgroundHandlerThread.getLooper(), force,
                informersUpdateListener);
        backgroundHandler.sendMessage(backgroundHandler.obtainMessage(GET_LOCATION));
        backgroundHandler.sendMessageDelayed(backgroundHandler.obtainMessage(UPDATE_INFORMERS), UPDATE_TIMEOUT_MS);
    }

    final void updateInformers(Looper looperToStop, boolean force, InformersUpdateListener informersUpdateListener) {
        Log.d(TAG, "Update informers");
        // Runs on the handler thread, so a blocking update holds up that thread rather than the
        // caller of update.
        int result = informersUpdater.requestUpdate(appContext, force);
        if (looperToStop != null) {
            Log.d(TAG, "Stop looper");
            // quitSafely, available from API 18, still delivers messages already due. quit, used
            // on older versions, drops every pending message.
            if (Build.VERSION.SDK_INT >= 18) {
                looperToStop.quitSafely();
            } else {
                looperToStop.quit();
            }
        }
        if (informersUpdateListener != null) {
            informersUpdateListener.onUpdateFinished(result);
        }
    }

    /**
     * Message codes: GET_LOCATION starts the location request, and UPDATE_INFORMERS is the timeout
     * path.
     */
    private static final int GET_LOCATION = 0;
    private static final int UPDATE_INFORMERS = 1;

    class InformerUpdateHandler extends Handler {

        private static final String TAG = "[SL:InformerUpdateHandler]";

        final boolean force;
        final InformersUpdateListener informersUpdateListener;

        InformerUpdateHandler(Looper looper, boolean force, InformersUpdateListener informersUpdateListener) {
            super(looper);
            this.force = force;
            this.informersUpdateListener = informersUpdateListener;
        }

        final void finishUpdate() {
            // Removes the pending delayed UPDATE_INFORMERS, so an update started by location does
            // not run a second time when the timeout expires.
            removeCallbacksAndMessages(null);
            updateInformers(getLooper(), force, informersUpdateListener);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_LOCATION:
                    Log.d(TAG, "Handle message update location");
                    LocationUpdater.EmptyLocationListener locationListener = new LocationUpdater.EmptyLocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            super.onLocationChanged(location);
                            Log.d(TAG, "Location updated");
                            finishUpdate();
                        }
                    };
                    // When the location request cannot be started, the update goes ahead at once
                    // instead of waiting out the timeout.
                    if (!locationUpdater.requestLocationUpdate(locationListener, null)) {
                        finishUpdate();
                    }
                    break;
                case UPDATE_INFORMERS:
                    Log.d(TAG, "Handle message update informers");
                    updateInformers(getLooper(), force, informersUpdateListener);
                    break;
            }
        }
    }
}
