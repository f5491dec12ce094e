package widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The app's home-screen widgets of one provider. update (posted as TaskRunnable kind 8) asks the
 * provider to redraw every widget of it that is placed, as the system's periodic update does.
 */
public class WidgetController {
    public final Context context;
    public final ComponentName provider;

    public WidgetController(Context context, ComponentName provider) {
        this.context = context;
        this.provider = provider;
    }

    /** Sends the provider its update broadcast with the ids of its placed widgets; none placed: nothing. */
    public static void update(WidgetController controller) {
        int[] ids = AppWidgetManager.getInstance(controller.context).getAppWidgetIds(controller.provider);
        if (ids == null || ids.length == 0) {
            return;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(controller.provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        controller.context.sendBroadcast(intent);
    }
}
