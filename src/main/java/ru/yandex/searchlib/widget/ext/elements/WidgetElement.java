/*
 * Contract for one widget element. An element creates its RemoteViews, fills them for a given
 * position, and exposes the colour, title, icon and id that describe it.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;

public interface WidgetElement {

    int getColor(Context context);
    String getTitle(Context context);
    void populateViews(Context context, RemoteViews remoteViews, int position);

    int getPosition();

    RemoteViews createRemoteViews(Context context);

    /**
     * Идентификатор картинки элемента.
     * @return идентификатор картинки
     */
    @DrawableRes
    int getIcon();

    /**
     * Идентификатор элемента.
     * @return идентификатор
     */
    String getId();
}
