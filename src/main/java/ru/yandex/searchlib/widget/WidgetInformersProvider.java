package ru.yandex.searchlib.widget;

import android.content.Context;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;

/**
 * An informers provider whose informers the widget shows as side elements. The widget service
 * listens to it and redraws the widgets when the provider's informers change.
 */
public interface WidgetInformersProvider extends InformersProvider {

    interface OnChangedListener {
        void onInformersChanged();
    }

    void addOnChangedListener(Context context, OnChangedListener listener);

    void removeOnChangedListener(OnChangedListener listener);

    /**
     * True when each of this provider's elements takes a whole widget line.
     */
    boolean isWholeLine();

    /**
     * Builds the widget element for one of this provider's informers, or null when it has none.
     */
    WidgetElement createWidgetElement(String key, InformerData informerData);
}
