/*
 * Collects helpers that home-screen widgets use to map a widget id to its WidgetInfoProvider, to
 * read the widget's size, and to turn that size into a line count. getLinesForWidget shows the
 * main path: the provider comes from the per-id cache, the height comes from the AppWidgetManager
 * options bundle, and getLinesFittingHeight compares that height with the resource heights from
 * getMinHeightForLines. Provider lookups check each registered WidgetComponent's widget class
 * name, and a failed or unmatched lookup falls back to the WidgetExt provider. Side informer names
 * gain or lose a "Side." prefix so they can share one namespace with the other informers.
 */
package ru.yandex.searchlib.widget.ext;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.util.Assert;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.WidgetInformersProvider;

public class WidgetUtils {

    public static final int[] EMPTY_ARRAY = new int[0];

    public static final String WIDGET_EXT_CLASS_NAME = WidgetExt.class.getName();

    /**
     * Returned as one shared instance for widget id 0; Point is mutable, so callers must not
     * change its fields.
     */
    private static final Point UNKNOWN_SIZE = new Point(-1, -1);

    /**
     * Process-wide memo of id-to-provider lookups, shared by every caller of getCachedProvider and
     * the alias methods below.
     */
    private static final WidgetInfoProviderCache providerCache = new WidgetInfoProviderCache();

    private static WidgetInfoProvider getDefaultProvider() {
        WidgetInfoProvider defaultProvider = findProviderByClassName(WIDGET_EXT_CLASS_NAME);
        Assert.assertNotNull("Default WidgetInfoProvider does not exist", defaultProvider);
        return defaultProvider;
    }

    /**
     * Asks AppWidgetManager which AppWidgetProvider class hosts the id and matches that class name
     * against the registered components. A thrown lookup is logged and gives the default provider,
     * and so does a null info or a null provider. The result is never null unless the default
     * lookup itself yields null.
     */
    static WidgetInfoProvider getProviderForWidgetId(final Context context, final int appWidgetId) {
        AppWidgetProviderInfo info;
        try {
            info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        } catch (Exception e) {
            SearchLibInternalCommon.getExceptionLogger().logException("Failed to get appWidget info", e);
            return getDefaultProvider();
        }

        if (info != null && info.provider != null) {
            return findProviderByClassName(info.provider.getClassName());
        }

        if (Log.isEnabled()) {
            Log.w("[SL:WidgetUtils]", "Widget with id=" + appWidgetId
                    + " has no information about AppWidgetProvider");
        }
        return getDefaultProvider();
    }

    /**
     * Gathers the ids of every registered widget kind into one array by concatenating each
     * provider's getWidgetIds. With no registered components, or an empty component list, it
     * returns the shared empty array.
     */
    public static int[] getAllWidgetIds(final Context context) {
        List<WidgetComponent> widgets = SearchLibInternalCommon.getWidgetComponents();
        if (widgets == null) {
            return EMPTY_ARRAY;
        }
        int[] ids = WidgetUtils.EMPTY_ARRAY;
        for (WidgetComponent component : widgets) {
            WidgetInfoProvider widgetInfoProvider = component.getInfoProvider();
            ids = ArrayUtils.concat(
                    widgetInfoProvider.getWidgetIds(context),
                    ids
            );
        }
        return ids;
    }

    public static <T extends AppWidgetProvider> int[] getWidgetIdsForProvider(final Context context,
                                                                              final Class<T> providerClass) {
        // With no Resources the ComponentName and AppWidgetManager calls are skipped and no ids
        // are reported; any exception from the manager is likewise logged and turned into an empty
        // array.
        if (context.getResources() == null) {
            return EMPTY_ARRAY;
        }
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            return widgetManager.getAppWidgetIds(new ComponentName(context, providerClass));
        } catch (Exception e) {
            SearchLibInternalCommon.getExceptionLogger().logException("Exception when calling WidgetUtils.getAllAppWidgetIds()", e);
            return EMPTY_ARRAY;
        }
    }

    /**
     * Counts how many line counts a provider can vary over, not how many it can show: with 4 max
     * lines and 1 min line this gives 3.
     */
    public static int getHeightRange(WidgetInfoProvider provider) {
        return provider.getMaxLines() - provider.getMinLines();
    }

    /**
     * availableHeight is in dp, the unit of the options bundle, and -1 means unknown; in that case
     * unknownHeightValue is returned without checking it against the bounds.
     */
    public static int getLinesFittingHeight(final Context context, final int availableHeight,
                                            final int unknownHeightValue,
                                            final int maxLines, final int minLines,
                                            final boolean extraSpaceAvailable) {
        if (availableHeight == -1) {
            return unknownHeightValue;
        }
        // Tries line counts from maxLines down to minLines + 1 and takes the first whose minimum
        // height fits. If 4 lines need 180 and 3 need 140, a height of 150 fails at 4 and gives 3.
        // When none fits, minLines is returned unchecked, and if minLines >= maxLines the loop
        // never runs.
        for (int lines = maxLines; lines > minLines; lines--) {
            final int minHeight = getMinHeightForLines(context, lines, extraSpaceAvailable);
            if (Log.isEnabled()) {
                Log.d("[SL:WidgetUtils]", "availableHeight: " + availableHeight + ", minHeight for "
                        + lines + " lines: " + minHeight);
            }
            if (availableHeight >= minHeight) {
                return lines;
            }
        }
        return minLines;
    }

    public static int getLinesForWidget(final Context context, final int appWidgetId,
                                        final boolean extraSpaceAvailable) {
        // The provider comes from the cache, but the size is read fresh from AppWidgetManager on
        // every call.
        final WidgetInfoProvider provider = getCachedProvider(context, appWidgetId);
        final Point widgetSize = getWidgetSize(context, appWidgetId);
        // An unknown height gives as many lines as the provider has default elements, rather than
        // maxLines.
        return getLinesFittingHeight(context, widgetSize.y,
                provider.getDefaultElementLines().size(),
                provider.getMaxLines(),
                provider.getMinLines(),
                extraSpaceAvailable);
    }

    public static String addSidePrefix(final String informerName) {
        // String.valueOf turns a null name into "Side.null" rather than throwing.
        return "Side.".concat(String.valueOf(informerName));
    }

    /**
     * Builds a new list in the iteration order of the provider's informer ids, with each id
     * carrying the side prefix; the source collection is not changed.
     */
    public static Collection<String> getSideInformerNames(WidgetInformersProvider informersProvider) {
        final Collection<String> sideInformers = informersProvider.getIdsProvider().getInformerIds();
        final Collection<String> result = new ArrayList<>(sideInformers.size());
        for (String informerName : sideInformers) {
            result.add(addSidePrefix(informerName));
        }
        return result;
    }

    public static int getMinHeightForLines(final Context context, final int lines,
                                           final boolean extraSpaceAvailable) {
        int minHeightDP;
        final Resources resources = context.getResources();
        // Zero or negative line counts use the same resource as one line, so the result never
        // drops below the one-line height.
        if (lines <= 0) {
            int backgroundDPHeight = extraSpaceAvailable
                    ? R.dimen.widget_min_height_1_line_extra_space
                    : R.dimen.widget_min_height_1_line;
            minHeightDP = (int) ViewUtils.pxToDp(resources, resources.getDimension(backgroundDPHeight));
        } else {
            int emptyHeightAddition;
            switch (lines) {
                case 1:
                    emptyHeightAddition = extraSpaceAvailable
                            ? R.dimen.widget_min_height_1_line_extra_space
                            : R.dimen.widget_min_height_1_line;
                    break;
                case 2:
                    emptyHeightAddition = extraSpaceAvailable
                            ? R.dimen.widget_min_height_2_lines_extra_space
                            : R.dimen.widget_min_height_2_lines;
                    break;
                case 3:
                    emptyHeightAddition = extraSpaceAvailable
                            ? R.dimen.widget_min_height_3_lines_extra_space
                            : R.dimen.widget_min_height_3_lines;
                    break;
                // Every count above 3 shares a single "max lines" height, so for 4 or more lines
                // getLinesFittingHeight compares against the same threshold.
                default:
                    if (extraSpaceAvailable) {
                        emptyHeightAddition = R.dimen.widget_min_height_max_lines_extra_space;
                    } else {
                        emptyHeightAddition = R.dimen.widget_min_height_max_lines;
                    }
                    break;
            }
            // The dimension is read in pixels and converted back to dp, then truncated to an int,
            // so it matches the dp sizes from the options bundle.
            minHeightDP = (int) ViewUtils.pxToDp(resources, resources.getDimension(emptyHeightAddition));
        }
        return minHeightDP;
    }

    public static WidgetInfoProvider getCachedProvider(final Context context, final int appWidgetId) {
        return providerCache.getProvider(context, appWidgetId);
    }

    /**
     * Compares the given name with the fully qualified name of each component's widget class, in
     * list order, and returns the first match. Unmatched names fall back to the default provider.
     * A null component list fails the Assert before the loop runs.
     */
    public static WidgetInfoProvider findProviderByClassName(final String widgetClassName) {
        final List<WidgetComponent> components = SearchLibInternalCommon.getWidgetComponents();
        Assert.assertNotNull("WidgetComponents are null", components);
        for (WidgetComponent component : components) {
            final WidgetInfoProvider widgetInfoProvider = component.getInfoProvider();
            final String componentClassName = widgetInfoProvider.getWidgetClass().getName();
            if (widgetClassName.equals(componentClassName)) {
                return widgetInfoProvider;
            }
        }
        return getDefaultProvider();
    }

    public static Point getWidgetSize(final Context context, final int appWidgetId) {
        // Id 0 is taken as "no widget", and the AppWidgetManager is not queried for it.
        if (appWidgetId == 0) {
            return UNKNOWN_SIZE;
        }
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        final Bundle options = manager.getAppWidgetOptions(appWidgetId);
        return getSizeFromOptions(context, options);
    }

    public static Point getSizeFromOptions(final Context context,
                                           final Bundle options) {
        int width;
        int height;

        final Resources resources = context.getResources();

        if (options != null) {
            // The widget's real width and height are not stored; in landscape the host lays it out
            // at max width and min height, and in portrait at min width and max height. A missing
            // key gives -1, which getLinesFittingHeight treats as an unknown height.
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, -1);
                height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, -1);
            } else {
                width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, -1);
                height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, -1);
            }

            if (Log.isEnabled()) {
                Log.d("[SL:WidgetUtils]",
                        String.format(Locale.US, "width: %d, height: %d", width, height));
                Log.d("[SL:WidgetUtils]",
                        String.format(Locale.US,
                                "minWidth: %d, maxHeight: %d, maxWidth: %d, minHeight: %d",
                                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, -1),
                                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, -1),
                                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, -1),
                                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, -1)));
            }

        } else {
            // With no options bundle the widget is treated as a square of the default size,
            // converted from pixels to dp and truncated.
            int biggestSide = (int) ViewUtils.pxToDp(resources,
                    resources.getDimension(R.dimen.widget_default_size));
            width = height = biggestSide;
        }

        return new Point(width, height);
    }

    public static String removeSidePrefix(final String informerName) {
        // Removes only a leading "Side." once, so "Side.Side.x" becomes "Side.x"; names without
        // the prefix come back unchanged. A null name throws here.
        return informerName.startsWith("Side.") ?
                informerName.substring("Side.".length()) :
                informerName;
    }

    public static boolean isProviderEnabled(final WidgetInfoProvider provider,
                                            final WidgetFeaturesConfig widgetFeaturesConfig) {
        return widgetFeaturesConfig.isWidgetEnabled(provider.getWidgetClass());
    }

    /**
     * Memoizes providers by widget id and never evicts them in this code, so an id keeps its first
     * resolved provider for the life of the process.
     */
    static final class WidgetInfoProviderCache {

        private SparseArray<WidgetInfoProvider> providers = new SparseArray<>();

        public final WidgetInfoProvider getProvider(final Context context,
                                                    final int appWidgetId) {
            WidgetInfoProvider provider = null;
            try {
                // A failed read is logged and treated as a cache miss, so the provider is resolved
                // again instead of the error reaching the caller.
                provider = providers.get(appWidgetId);
            } catch (ArrayIndexOutOfBoundsException e) {
                SearchLibInternalCommon.getExceptionLogger().logException("Error in SparseArray.get()", e);
            }
            if (provider == null) {
                provider = WidgetUtils.getProviderForWidgetId(context, appWidgetId);
                try {
                    // If storing fails, the resolved provider is still returned; only the caching
                    // is lost, and the next call for this id resolves it again.
                    providers.put(appWidgetId, provider);
                } catch (ArrayIndexOutOfBoundsException e) {
                    SearchLibInternalCommon.getExceptionLogger().logException("Error in SparseArray.put()", e);
                }
            }
            return provider;
        }

    } // static final class WidgetInfoProviderCache {


    /** getCachedProvider, by the name the action handler uses. */
    public static WidgetInfoProvider getInfoProvider(final Context context, final int appWidgetId) {
        return getCachedProvider(context, appWidgetId);
    }

    /** getCachedProvider, by the name the widget's deep links use (the provider of widget appWidgetId). */
    public static WidgetInfoProvider getWidgetInfo(final Context context, final int appWidgetId) {
        return getCachedProvider(context, appWidgetId);
    }

    /** getAllWidgetIds, by the name the action handler uses. */
    public static int[] getAppWidgetIds(final Context context) {
        return getAllWidgetIds(context);
    }

    /** The element lines a widget of provider can store: its most lines less its fixed (extra) ones. */
    public static int getElementLinesCount(final WidgetInfoProvider provider) {
        return provider.getMaxLines() - provider.getExtraLinesCount();
    }

    /** The size a widget's options bundle gives (getSizeFromOptions). */
    public static Point getWidgetSize(final Context context, final Bundle options) {
        return getSizeFromOptions(context, options);
    }

    /** Whether the widget shows the trend line: trends are on in the library and the widget kind is enabled. */
    public static boolean isTrendVisible(final WidgetInfoProvider provider, final WidgetFeaturesConfig featuresConfig) {
        return SearchLibInternalCommon.getTrendConfig().isEnabled() && isProviderEnabled(provider, featuresConfig);
    }

    /**
     * The lines a widget of height shows: as many as fit, at least minLines plus its extraLines
     * (fixed) ones, at most maxLines; an unknown height (-1) gives maxLines. trendVisible is the
     * extra space of the trend line (getLinesFittingHeight's extraSpaceAvailable).
     */
    public static int calculateLinesCount(final Context context, final int height, final int minLines,
                                          final int maxLines, final int extraLines, final boolean trendVisible) {
        // maxLines is passed as the unknown-height value and minLines + extraLines as the floor.
        // For minLines 1, extraLines 1 and maxLines 4, the loop tries 4 and 3 and otherwise
        // returns 2.
        return getLinesFittingHeight(context, height, maxLines, maxLines, minLines + extraLines, trendVisible);
    }
}
