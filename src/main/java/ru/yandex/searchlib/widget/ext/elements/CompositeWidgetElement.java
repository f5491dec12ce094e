/*
 * Combines several widget elements into one. At creation it computes a joint id and title from the
 * children. At display time it inflates its own container layout, nests each child's views in it
 * in list order and lets each child populate them. Colour, position and icon have no combined
 * value, so these methods throw UnsupportedOperationException.
 */
package ru.yandex.searchlib.widget.ext.elements;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.widget.ext.R;

/**
 * Элемент, объединяющий несколько элементов виджета в один.
 */
public class CompositeWidgetElement implements WidgetElement {

    private String id;
    private String title;

    private List<WidgetElement> elements;
    private final int layoutRes;

    private CompositeWidgetElement(String id, String title, List<WidgetElement> elements, int layoutRes) {
        this.id = id;
        this.title = title;
        this.elements = elements;
        this.layoutRes = layoutRes;
    }

    /**
     * Titles are resolved once here with the given context, and getTitle later returns the stored
     * string whatever context it gets. For children with ids "Weather" and "Traffic" the id
     * becomes "Weather,Traffic", and the title joins their titles with a comma and a space. An
     * empty list gives an empty id and an empty title.
     */
    public static CompositeWidgetElement create(Context context, List<WidgetElement> elements, boolean big) {
        List<String> ids = new ArrayList<>(elements.size());
        List<String> titles = new ArrayList<>(elements.size());

        for (WidgetElement e : elements) {
            ids.add(e.getId());
            titles.add(e.getTitle(context));
        }
        String id = TextUtils.join(",", ids);
        String title = TextUtils.join(", ", titles);
        // big only selects the container layout; children keep the layouts they were built with.
        if (big) {
            return new CompositeWidgetElement(id, title, elements, R.layout.widget_composite_element_big);
        } else {
            return new CompositeWidgetElement(id, title, elements, R.layout.widget_composite_element);
        }
    }

    @Override
    public int getColor(Context context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }

    @Override
    public void populateViews(Context context, RemoteViews remoteViews, int position) {
        // Every child receives the same position, and null entries are skipped.
        for (WidgetElement e : elements) {
            if (e != null) {
                e.populateViews(context, remoteViews, position);
            }
        }
    }

    @Override
    public int getPosition() {
        throw new UnsupportedOperationException();
    }

    @Override
    public RemoteViews createRemoteViews(Context context) {
        RemoteViews result = new RemoteViews(context.getPackageName(), layoutRes);
        for (WidgetElement e : elements) {
            if (e != null) {
                RemoteViews subViews = e.createRemoteViews(context);
                // Children are appended to one container in list order, so list order is the
                // visual order.
                result.addView(R.id.composite_element_container, subViews);
            }
        }
        return result;
    }

    @Override
    public int getIcon() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getId() {
        return id;
    }
}
