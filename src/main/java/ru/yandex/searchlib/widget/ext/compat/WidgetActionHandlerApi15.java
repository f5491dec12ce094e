/*
 * Handler for older API levels. Before the shared dispatch, it starts the CHECK_BATTERY_WATCHER
 * action whenever a prefs-changed, widget update, options update or battery action arrives. A null
 * action is logged and rejected here, before it reaches the base class. Every other action goes
 * straight to the base handler.
 */
package ru.yandex.searchlib.widget.ext.compat;

import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.util.Log;

public class WidgetActionHandlerApi15 extends WidgetActionHandler {
    protected WidgetActionHandlerApi15() {
        super("[SL:WidgetActionHandlerApi15]");
    }

    @Override
    public final boolean handleAction(final Context context, final Intent intent, final Runnable runnable) {
        final String action = intent.getAction();
        if (action == null) {
            Log.error("[SL:WidgetActionHandlerApi15]", "null action");
            return false;
        }
        switch (action) {
            case "ru.yandex.searchlib.widget.PREFS_CHANGED":
            case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE":
            case "ru.yandex.searchlib.widget.APPWIDGET_UPDATE_OPTIONS":
            case "ru.yandex.searchlib.widget.UPDATE_BATTERY": {
                WidgetActionStarterHelper.startAction(context, "ru.yandex.searchlib.widget.ext.WidgetService.action.CHECK_BATTERY_WATCHER");
                break;
            }
        }
        return super.handleAction(context, intent, runnable);
    }
}
