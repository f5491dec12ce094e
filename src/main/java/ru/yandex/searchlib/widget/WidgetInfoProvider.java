package ru.yandex.searchlib.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import java.util.List;

import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.LaunchStrategy;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;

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

    /** The intent that updates the informers of widget widgetId (its refresh). */
    PendingIntent getUpdateInformersIntent(Context context, int widgetId);

    /** The preview's width and height (px) on the splash screen. */
    int getPreviewWidth(Context context);

    int getPreviewHeight(Context context);

    /** Called when the widgets were updated. */
    void onUpdate();

    /** Adds the steps that open a search (query queryId) from the widget to searchLaunchStrategy. */
    void buildSearchLaunchStrategy(Context context, LaunchStrategy searchLaunchStrategy, String queryId, String containerUuid);

    void buildQueryLaunchStrategy(Context context, LaunchStrategy searchLaunchStrategy, String queryId, String containerUuid);

    /** Adds the steps that open an informer (the news informer) from the widget to searchLaunchStrategy. */
    void buildInformerLaunchStrategy(Context context, LaunchStrategy searchLaunchStrategy, String containerUuid);

    void buildNewsInformerLaunchStrategy(Context context, LaunchStrategy searchLaunchStrategy, String containerUuid);

    /**
     * The steps of the widget's informers, added to strategy in the order they are tried; each url
     * (may be null: the default page) is the informer's own link.
     */
    void addTrafficSteps(Context context, LaunchStrategy strategy, String trafficUrl);

    void addWeatherSteps(Context context, LaunchStrategy strategy, String weatherUrl, String regionId);

    /** informerId: rates_usd or rates_eur. */
    void addRatesSteps(Context context, LaunchStrategy strategy, String informerId, String ratesUrl);

    /** buildNewsInformerLaunchStrategy, by the name the widget's deep links use. */
    default void addNewsSteps(Context context, LaunchStrategy strategy, String newsUrl) {
        buildNewsInformerLaunchStrategy(context, strategy, newsUrl);
    }

    /** Sets the notification preferences this widget needs, when it is the library's widget. */
    void applyNotificationPreferences();

    /** Draws the widget's preview on the splash screen. */
    SplashPreviewRenderer getSplashPreviewRenderer(Context context);

    /** The widget's default size in launcher cells. */
    int getDefaultWidthInCells(Context context);

    int getDefaultHeightInCells(Context context);

    /** Where an auto-install asks to place the widget: cell column (0 = the launcher chooses). */
    default int getInstallX(Context context) {
        return 0;
    }

    /** Cell row (0 = the launcher chooses). */
    default int getInstallY(Context context) {
        return 0;
    }

    /** The installed widget's width in cells: its default width. */
    default int getInstallWidth(Context context) {
        return getDefaultWidthInCells(context);
    }

    /** The installed widget's height in cells: its default height. */
    default int getInstallHeight(Context context) {
        return getDefaultHeightInCells(context);
    }

    /** Lines the widget shows besides its element lines (none unless a widget has fixed ones). */
    default int getExtraLinesCount() {
        return 0;
    }

    /** getExtraLinesCount, by the name the configuration screen uses: the informer lines stored on top of the element lines. */
    default int getInformerLinesCount() {
        return getExtraLinesCount();
    }

    /** getMinLines, by the name the resize code uses. */
    default int getMinLinesCount() {
        return getMinLines();
    }

    /** getMaxLines, by the name the resize code uses. */
    default int getMaxLinesCount() {
        return getMaxLines();
    }

    /** getWidgetClass, by the name the action handler uses. */
    default Class<? extends AppWidgetProvider> getProviderClass() {
        return getWidgetClass();
    }

    /** The refresh button's intent: the informers' update of widget widgetId. */
    default PendingIntent getRefreshIntent(Context context, int widgetId) {
        return getUpdateInformersIntent(context, widgetId);
    }

    /** getSplashPreviewRenderer, by the name the splash screen uses. */
    default SplashPreviewRenderer createSplashPreviewRenderer(Context context) {
        return getSplashPreviewRenderer(context);
    }
}
