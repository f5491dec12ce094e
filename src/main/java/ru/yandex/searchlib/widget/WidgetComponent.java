/*
 * Contract for a widget component: initialise it with a context, expose its info provider, and say
 * whether it supports auto-install.
 */
package ru.yandex.searchlib.widget;

import android.content.Context;

import ru.yandex.searchlib.SearchLibComponent;

public interface WidgetComponent extends SearchLibComponent {
    void init(Context context);

    WidgetInfoProvider getInfoProvider();

    boolean supportsAutoInstall();
}
