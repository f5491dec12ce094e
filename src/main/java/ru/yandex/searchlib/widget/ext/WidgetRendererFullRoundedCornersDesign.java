/*
 * Variant of the full renderer with its own root layout and the rounded-corners search line
 * renderer. It places the search line in its own row inside the container and puts a separator
 * layout between element rows. It sets one dark background on the container in place of a
 * background per row. It reports rounded corners to layout.arrange and attaches the deep-link and
 * refresh intents to one view each.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.RemoteViewsUtils;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.TransparencyUtils;

public class WidgetRendererFullRoundedCornersDesign extends WidgetRendererFull {

    WidgetRendererFullRoundedCornersDesign(
            final TrendSettings trendSettings,
            final WidgetSettings transparencyProvider,
            final WidgetInfoProvider widgetInfoProvider,
            final Map<String, InformerData> informerData,
            final WidgetElementsLayout layout,
            final WidgetFeaturesConfig featuresConfig,
            final WidgetElementProvider elementProvider) {
        // The superclass constructor calls the createSearchLineRenderer override below before this
        // object is fully built; that override uses only its arguments.
        super(layout,
                elementProvider,
                widgetInfoProvider,
                transparencyProvider,
                trendSettings,
                featuresConfig,
                informerData);
    }

    @Override
    protected final RemoteViews createRemoteViews(final Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.v);
    }

    @Override
    protected final WidgetRendererSearchLine createSearchLineRenderer(
            final TrendSettings trendSettings,
            final WidgetSettings transparencyProvider,
            final WidgetFeaturesConfig featuresConfig,
            final Map<String, InformerData> informerData) {
        return new WidgetRendererSearchLineRoundedCornersDesign(
                trendSettings, transparencyProvider, featuresConfig, informerData);
    }

    @Override
    protected final void renderLines2(
            final Context context, final RemoteViews views, final int appWidgetId) {
        // The container gets one background chosen by transparency, so element rows get none of
        // their own.
        RemoteViewsUtils.setBackgroundResource(
                views,
                containerId,
                TransparencyUtils.getDarkIconRes(this.getTransparency(context)));

        final RemoteViews searchLineRemoteViews =
                new RemoteViews(context.getPackageName(), R.layout.y);

        // The search line is filled into its own row and added first, so it sits above the element
        // rows; render2 has already cleared the container.
        renderSearchLine(context, searchLineRemoteViews, appWidgetId);
        views.addView(containerId, searchLineRemoteViews);

        if (Log.isEnabled()) {
            logRenderedLines(appWidgetId);
        }

        final List<List<String>> allLines = getLines();
        boolean firstLine = true;
        for (int i = 0; i < allLines.size(); i++) {
            final WidgetElement element = getElement(allLines, i);
            if (element != null) {

                if (!firstLine) {
                    final RemoteViews separatorRemoteViews =
                            new RemoteViews(context.getPackageName(), R.layout.k);
                    views.addView(containerId, separatorRemoteViews);
                } else {
                    firstLine = false;
                }

                final int lineLayoutId = R.layout.z;

                final RemoteViews lineRemoteViews =
                        new RemoteViews(context.getPackageName(), lineLayoutId);
                final RemoteViews rw = element.createRemoteViews(context);
                element.populateViews(context, rw, appWidgetId);

                lineRemoteViews.addView(R.id.H, rw);
                views.addView(containerId, lineRemoteViews);
            }
        }
    }

    @Override
    protected final void setRootClickIntent(
            final RemoteViews views, final PendingIntent pendingIntent) {
        // Only R.id.t takes the deep-link intent here, in place of the base class's two targets.
        views.setOnClickPendingIntent(R.id.t, pendingIntent);
    }

    @Override
    protected final boolean usesRoundedCorners() {
        return true;
    }

    @Override
    protected final void setRefreshClickIntent(
            final RemoteViews views, final PendingIntent pendingIntent) {
        // Only R.id.m takes the refresh intent, which is null while the spinner shows.
        views.setOnClickPendingIntent(R.id.m, pendingIntent);
    }
}
