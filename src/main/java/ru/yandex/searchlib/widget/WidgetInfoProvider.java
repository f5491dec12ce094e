package ru.yandex.searchlib.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import java.util.List;

import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.informers.InformersSettings;

/**
 * What the library needs to know about one kind of widget: its provider class, its placed ids,
 * its deep links and its informer settings.
 */
public interface WidgetInfoProvider {

    Class<? extends AppWidgetProvider> getWidgetClass();

    /** Starts the widget's configuration once the library is up (the auto-install component's init). */
    void start(Context context);

    int[] getWidgetIds(Context context);

    void registerDeepLinkHandlers(DeepLinkHandlerManager deepLinkHandlerManager);

    /**
     * @return the widget's informer settings, or null when it shows no informers
     */
    InformersSettings getInformersSettings(Context context);

    /** Most lines the widget can show. */
    int getMaxLines();

    /** Fewest lines the widget shows. */
    int getMinLines();

    /** Fewest cells of one line. */
    int getMinCells();

    /** Most elements one line holds. */
    int getMaxElementsInLine();

    /** Elements shown when the user has chosen none. */
    List<String> getDefaultElements();

    /** Default elements per line. */
    List<List<String>> getDefaultElementLines();
}
