/*
 * Static news element that needs no informer data. Its only state is the layout chosen by size,
 * and population just sets a deep link onto the clickable view, carrying the news URL from
 * resources.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.widget.ext.R;

public class NewsElement implements WidgetElement {

    private final int layoutRes;

    public NewsElement(boolean big) {
        // big picks the larger layout. This is the only difference between the two sizes, and
        // getId returns "News" in both cases.
        this.layoutRes = big ? R.layout.widget_news_element_big : R.layout.widget_news_element;
    }

    @Override
    public int getColor(Context context) {
        return ContextCompat.getColor(context, R.color.news_element_color);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.news_element_title);
    }

    @Override
    public void populateViews(Context context, RemoteViews remoteViews, int position) {
        String newsUrl = context.getString(R.string.news_url);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extras, so the
        // position and URL stay current across updates.
        remoteViews.setOnClickPendingIntent(R.id.news_element_clickable,
                WidgetDeepLinkBuilder.informerLink("news", position)
                        .appendParam("newsUrl", newsUrl)
                        .createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public int getPosition() {
        return -1;
    }

    @Override
    public RemoteViews createRemoteViews(Context context) {
        return new RemoteViews(context.getPackageName(), layoutRes);
    }

    @Override
    public int getIcon() {
        return R.drawable.news_element_icon;
    }

    @Override
    public String getId() {
        return "News";
    }
}
