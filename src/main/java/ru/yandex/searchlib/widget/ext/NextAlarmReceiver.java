/*
 * Turns a change of the next system alarm clock into the widget's time-update action. The static
 * enable and disable methods switch this receiver component on or off, so it only gets broadcasts
 * while enabled. Any other action is logged and ignored.
 */
package ru.yandex.searchlib.widget.ext;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ApplicationUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;

@TargetApi(21)
public class NextAlarmReceiver extends BroadcastReceiver {

    public static void enable(final Context context) {
        // ACTION_NEXT_ALARM_CLOCK_CHANGED exists only from API 21, so enable does nothing on older
        // devices. disable has no such check and turns the component off on any version.
        if (Build.VERSION.SDK_INT >= 21) {
            ApplicationUtils.setComponentEnabled(context, NextAlarmReceiver.class, true);
        }
    }

    public static void disable(final Context context) {
        ApplicationUtils.setComponentEnabled(context, NextAlarmReceiver.class, false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SearchLibInternalCommon.logIntent("NextAlarmReceiver", "onReceive", intent);
        if (intent == null) {
            return;
        }

        final String action = intent.getAction();
        Log.d("[SL:NextAlarmReceiver]", "onReceive: " + action);
        // Only this action triggers an update. A null action fails equals, so it is ignored as
        // well.
        if (AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED.equals(action)) {
            WidgetActionStarterHelper.startAction(context, "ru.yandex.searchlib.widget.UPDATE_TIME");
        }
    }
}
