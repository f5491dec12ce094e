package ru.yandex.searchlib.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.informers.InformersSettings;

/**
 * What the library needs to know about one kind of widget: its provider class, its placed ids,
 * its deep links and its informer settings.
 */
public interface WidgetInfoProvider {

    Class<? extends AppWidgetProvider> getWidgetClass();

    int[] getWidgetIds(Context context);

    void registerDeepLinkHandlers(DeepLinkHandlerManager deepLinkHandlerManager);

    /**
     * @return the widget's informer settings, or null when it shows no informers
     */
    InformersSettings getInformersSettings(Context context);
}
