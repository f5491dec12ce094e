package ru.yandex.searchlib.notification;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * Draws the bar's views from a view model.
 */
public interface NotificationRenderer<T> {

    RemoteViews render(Context context, T viewModel) throws NotificationRenderingException;
}
