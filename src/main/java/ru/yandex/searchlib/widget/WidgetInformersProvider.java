package ru.yandex.searchlib.widget;

import android.content.Context;

import ru.yandex.searchlib.informers.InformersProvider;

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
}
