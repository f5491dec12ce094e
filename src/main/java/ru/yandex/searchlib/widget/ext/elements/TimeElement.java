/*
 * Clock element whose layout and id depend on a size code. Population sets a deep link on the
 * clickable area and shows or hides an alarm icon according to whether an alarm is set. The create
 * factory picks the rounded-corner subclass, which overrides only the package-private layout and
 * alarm-icon hooks, so all public methods are shared.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import ru.yandex.searchlib.compat.AlarmCompat;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.widget.ext.R;

public class TimeElement implements WidgetElement {

    /**
     * Only the value 1 counts as big (see isBig). Any other value, such as 0 or 2, gives the
     * regular layout and the id "Time".
     */
    private final int size;

    public TimeElement(int size) {
        this.size = size;
    }

    public static TimeElement create(int size, boolean withRoundedCorners) {
        if (withRoundedCorners) {
            return new TimeElementRoundedCornersDesign(size);
        }
        return new TimeElement(size);
    }

    @Override
    public int getColor(Context context) {
        return ContextCompat.getColor(context, R.color.time_element_color);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.time_element_title);
    }

    @Override
    public void populateViews(Context context, RemoteViews remoteViews, int position) {
        remoteViews.setOnClickPendingIntent(R.id.time_element_clickable,
                WidgetDeepLinkBuilder.informerLink("time", position).createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));

        // Alarm state is read on each populate, so the icon follows alarms only as often as the
        // widget is refreshed.
        updateAlarmIcon(remoteViews, AlarmCompat.hasAlarmSet(context));
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public RemoteViews createRemoteViews(Context context) {
        // getLayoutRes can be overridden, so for the subclass this returns the rounded layout.
        return new RemoteViews(context.getPackageName(), getLayoutRes());
    }

    @Override
    public int getIcon() {
        return R.drawable.time_element_icon;
    }

    @Override
    public String getId() {
        return (isBig() ? "TimeBig" : "Time");
    }

    @LayoutRes
    int getLayoutRes() {
        return isBig() ? R.layout.widget_time_element_big : R.layout.widget_time_element;
    }
    
    /**
     * When enabled, the drawable is set before the view is made visible. When disabled, the view
     * is GONE, so it takes no space.
     */
    void updateAlarmIcon(RemoteViews remoteViews, boolean enabled) {
        if (enabled) {
            @IdRes int alarmId = R.id.alarm_icon;
            remoteViews.setImageViewResource(alarmId, R.drawable.ic_alarm);
            remoteViews.setViewVisibility(alarmId, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.alarm_icon, View.GONE);
        }
    }

    final boolean isBig() {
        return size == 1;
    }
}
