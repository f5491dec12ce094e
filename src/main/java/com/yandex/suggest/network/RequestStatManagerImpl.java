/*
 * Sends request statistics to registered listeners on a single looper thread. Callers post typed
 * messages through sendStatMessage, and MessagesHandler applies each message in order on its
 * looper. The handler alone holds the listener list and the in-flight events keyed by request id.
 * A started event is stored and a finished event removed, and a notify-updates message reports
 * every stored event as cancelled and then empties the store. Because only the handler's thread
 * touches these collections, registration and events are ordered by message queue position.
 */
package com.yandex.suggest.network;

import androidx.annotation.NonNull;

import debug.DebugFlags;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.yandex.suggest.helpers.BaseHandlerWrapper;
import com.yandex.suggest.utils.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestStatManagerImpl
        extends BaseHandlerWrapper<RequestStatManagerImpl.MessagesHandler>
        implements RequestStatManager {

    private static final String TAG = "[SSDK:RequestStatManagerImpl]";

    /**
     * Thread-safe counter starting at 0; nothing in this class reads or advances it.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);

    @NonNull
    @Override
    public final Handler createHandler(@NonNull Looper looper) {
        return new MessagesHandler(looper);
    }

    public final void sendStatMessage(int msgType, Object obj, String logMessage) {
        // The handler held by the base class, whose looper runs handleMessage.
        MessagesHandler controlHandler = workerHandler;
        // sendMessage returns false when the looper is exiting; the message is then dropped, and
        // that is only logged.
        boolean messageCreated = controlHandler.sendMessage(controlHandler.obtainMessage(msgType, obj));
        if (DebugFlags.logging.isEnabled()) {
            Log.debug(TAG, logMessage + " sent " + messageCreated + " message " + obj);
        }
    }

    public static class MessagesHandler extends Handler {
        public static final int MSG_ADD_LISTENER = 1;
        public static final int MSG_REMOVE_LISTENER = 2;
        public static final int MSG_REQUEST_STARTED = 3;
        public static final int MSG_REQUEST_FINISHED = 4;
        public static final int MSG_NOTIFY_UPDATES = 5;

        /**
         * Touched only on the handler thread, so a listener added twice is notified twice, and one
         * remove drops only its first occurrence.
         */
        public final ArrayList<RequestStatListener> listeners = new ArrayList<>();
        /**
         * Events still in flight, keyed by request id; initial capacity 100.
         */
        public final SparseArray<RequestStatEvent> events = new SparseArray<>(100);

        public MessagesHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            if (DebugFlags.logging.isEnabled()) {
                Log.debug(TAG, "handleMessage " + msg.what +
                        " msg " + msg +
                        " thread " + Thread.currentThread().getName());
            }

            final int msgType = msg.what;

            switch (msgType) {
                case MSG_REQUEST_STARTED: {
                    final RequestStatEvent event = (RequestStatEvent) msg.obj;
                    events.put(event.requestId, event);
                    // Each listener's exception is caught on its own, so one failing listener does
                    // not stop the rest from being notified.
                    for (RequestStatListener listener : listeners) {
                        try {
                            listener.onRequestStarted((RequestStatEvent) msg.obj);
                        } catch (Exception exc) {
                            reportSendFailure(msg, listener, 1);
                        }
                    }
                    break;
                }

                case MSG_REQUEST_FINISHED: {
                    final RequestStatEvent event = (RequestStatEvent) msg.obj;
                    // Deleting an id that is absent, for example one already cleared by a
                    // notify-updates message, does nothing.
                    events.delete(event.requestId);
                    for (RequestStatListener listener : listeners) {
                        try {
                            // msg.obj must be a RequestFinishedStatEvent here; a failed cast is
                            // caught and reported per listener like any other exception.
                            listener.onRequestFinished((RequestFinishedStatEvent) msg.obj);
                        } catch (Exception exc) {
                            reportSendFailure(msg, listener, 2);
                        }
                    }
                    break;
                }

                case MSG_ADD_LISTENER:
                    listeners.add((RequestStatListener) msg.obj);
                    break;

                case MSG_REMOVE_LISTENER:
                    listeners.remove((RequestStatListener) msg.obj);
                    break;

                case MSG_NOTIFY_UPDATES: {
                    final int size = events.size();
                    for (int i = 0; i < size; i++) {
                        RequestStatEvent event = events.valueAt(i);
                        // Listeners get a new event carrying only the request id rather than the
                        // stored event object.
                        event = new RequestStatEvent(event.requestId);
                        for (RequestStatListener listener : listeners) {
                            try {
                                listener.onRequestCancelled(event);
                            } catch (Exception exc) {
                                reportSendFailure(msg, listener, 3);
                            }
                        }
                    }
                    // Clearing after the loop means every pending request is reported as cancelled
                    // once, and later finished messages for those ids find nothing to delete.
                    events.clear();
                }
            }
        }

        /**
         * The third argument tells which callback failed: 1 for started, 2 for finished, 3 for
         * cancelled; nothing happens unless debug logging is on.
         */
        public static void reportSendFailure(@NonNull Message msg,
                                             RequestStatListener listener,
                                             int msgType) {
            if (DebugFlags.logging.isEnabled()) {
                String errorMessageToLog = String.format("Stat even sent fail. EventType: %s Event: %s Listener: %s", msgType, msg.obj, listener);
                Log.reportFailure();
            }
        }
    }
}
