/*
 * Variant of the search-line renderer drawn on R.layout.B, with a corner view that opens image
 * search while the widget is enabled. Only the voice area differs: the inherited fillViews still
 * builds the title and search click, then calls the override here.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

public class WidgetRendererSearchLineRoundedCornersDesign extends WidgetRendererSearchLine {

    private static final int cornerViewId = R.id.e;

    public WidgetRendererSearchLineRoundedCornersDesign(final TrendSettings trendSettings,
                                                        final WidgetSettings settings,
                                                        final WidgetFeaturesConfig featuresConfig,
                                                        final Map<String, InformerData> informers) {
        // Takes trendSettings before settings, the reverse of the base constructor, and reorders
        // them here.
        super(settings, trendSettings, featuresConfig, informers);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.B;
    }

    @Override
    protected final void updateVoiceButton(final Context context, final RemoteViews remoteViews,
                                           final int appWidgetId) {
        final boolean widgetEnabled = SearchLibInternalCommon.isWidgetEnabled();
        if (widgetEnabled) {
            remoteViews.setViewVisibility(cornerViewId, View.VISIBLE);
            remoteViews.setOnClickPendingIntent(cornerViewId, WidgetDeepLinkBuilder.imageSearchUiLink(appWidgetId).createPendingIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Voice available shows the voice button with R.drawable.P0 as its default icon; voice
        // unavailable with the widget disabled leaves an invisible placeholder; voice unavailable
        // with the widget enabled collapses the voice button and pads the corner view with
        // R.dimen.o on left, top and bottom and R.dimen.p on the right.
        if (SearchLibInternalCommon.isVoiceAvailable(context)) {
            WidgetRendererSearchLine.setupVoiceButton(context, remoteViews, appWidgetId, R.drawable.P0);
        } else if (!widgetEnabled) {
            remoteViews.setViewVisibility(voiceButtonId, View.INVISIBLE);
        } else {
            remoteViews.setViewVisibility(voiceButtonId, View.GONE);

            final Resources resources = context.getResources();
            final int paddingLeft = resources.getDimensionPixelSize(R.dimen.o);
            final int paddingRight = resources.getDimensionPixelSize(R.dimen.p);
            remoteViews.setViewPadding(cornerViewId, paddingLeft, paddingLeft, paddingRight, paddingLeft);
        }
    }
}
