package ru.yandex.searchlib.widget.ext.compat;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.widget.ext.WidgetUtils;

/**
 * What WidgetExtEventsReceiver does with the informer and widget broadcasts it gets: each event
 * goes to the widgets' action handler (the one WidgetService and WidgetJobService run) as the
 * widget action that handles it, in this process.
 */
public class WidgetExtEventsHandler {
    private final WidgetActionHandler actionHandler;

    protected WidgetExtEventsHandler(final WidgetActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /** The handler for this device's widgets (the API level's action handler). */
    public static WidgetExtEventsHandler create(final Context context) {
        return new WidgetExtEventsHandler(WidgetActionHandler.createHandler(context));
    }

    /** New informer data arrived: the widgets redraw their informers with it. */
    public void handleInformersUpdated(final Context context) {
        actionHandler.handleAction(context, new Intent("ru.yandex.searchlib.widget.UPDATE_INFORMERS"), null);
    }

    /**
     * A widget (0: every widget) asks for fresh informers. finishListener runs once the request is
     * handled (after the queued work when there is some), so the receiver's broadcast ends then.
     */
    public void handleRequestUpdateInformers(final Context context, final int appWidgetId, final Runnable finishListener) {
        final Intent intent = new Intent("ru.yandex.searchlib.widget.REQUEST_UPDATE_INFORMERS")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        actionHandler.handleAction(context, intent, finishListener);
    }

    /** The informers update timed out: the widgets stop showing it as running. */
    public void handleInformersUpdateCancelled(final Context context) {
        actionHandler.handleAction(context, new Intent("ru.yandex.searchlib.widget.CANCEL_INFORMERS_UPDATE"), null);
    }

    /** The battery level changed: the widgets' battery element redraws. */
    public void handleUpdateBattery(final Context context) {
        actionHandler.handleAction(context, new Intent("ru.yandex.searchlib.widget.UPDATE_BATTERY"), null);
    }

    /** An informers update started: the widgets show it as running. */
    public void handleInformersUpdateStarted(final Context context) {
        actionHandler.handleAction(context, new Intent("ru.yandex.searchlib.widget.UPDATE_INFORMERS_STARTED"), null);
    }

    /**
     * The app's standby bucket changed (how often its jobs may run): every widget is updated again,
     * so that its informers and their next update follow the new bucket.
     */
    public void handleUpdateStandbyBucket(final Context context) {
        final Intent intent = new Intent("ru.yandex.searchlib.widget.APPWIDGET_UPDATE")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, WidgetUtils.getAllWidgetIds(context));
        actionHandler.handleAction(context, intent, null);
    }
}
