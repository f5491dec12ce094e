/*
 * Routes six library broadcast actions to a WidgetExtEventsHandler that is created on first use
 * and then reused by this receiver instance. Only the update-request action is handled
 * asynchronously: goAsync keeps the broadcast open, and the handler gets a Runnable that finishes
 * it. The other actions get no completion callback. A null intent, a null action or an unknown
 * action returns without creating the handler.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.ext.compat.WidgetExtEventsHandler;

public class WidgetExtEventsReceiver extends BroadcastReceiver {
    private WidgetExtEventsHandler handler;

    /**
     * Created lazily, so broadcasts that are ignored never build a handler.
     */
    private WidgetExtEventsHandler getHandler(final Context context) {
        if (handler == null) {
            handler = WidgetExtEventsHandler.create(context);
        }
        return handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SearchLibInternalCommon.logIntent("WidgetExtEventsReceiver", "onReceive", intent);
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();

        Log.d("[SL:WidgetExtEventsReceiver]", "onReceive: " + action);
        // Needed before the switch, because switching on a null String throws
        // NullPointerException.
        if (action == null) {
            return;
        }
        switch (action) {
            case "ru.yandex.searchlib.informers.INFORMERS_UPDATED":
                getHandler(context).handleInformersUpdated(context);
                break;
            case "ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS":
                // goAsync is only valid while onReceive runs, so it is called here. The broadcast
                // stays pending until the handler runs the listener.
                getHandler(context).handleRequestUpdateInformers(context, WidgetIntentHelper.getWidgetId(intent),
                        new OnHandleFinishListener(goAsync()));
                break;
            case "ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED":
                getHandler(context).handleInformersUpdateCancelled(context);
                break;
            case "ru.yandex.searchlib.widget.UPDATE_BATTERY":
                getHandler(context).handleUpdateBattery(context);
                break;
            case "ru.yandex.searchlib.informers.INFORMERS_UPDATE_STARTED":
                getHandler(context).handleInformersUpdateStarted(context);
                break;
            case "ru.yandex.searchlib.widget.UPDATE_STANDBY_BUCKET":
                getHandler(context).handleUpdateStandbyBucket(context);
                break;
        }
    }

    /**
     * Adapts the PendingResult to a Runnable, so the handler can end the broadcast without
     * depending on the receiver's API.
     */
    static class OnHandleFinishListener implements Runnable {
        private PendingResult pendingResult;

        public OnHandleFinishListener(PendingResult pendingResult) {
            this.pendingResult = pendingResult;
        }

        @Override
        public void run() {
            // Ends the asynchronous broadcast. After this, the system may stop the receiver's
            // process.
            pendingResult.finish();
        }
    }
}
