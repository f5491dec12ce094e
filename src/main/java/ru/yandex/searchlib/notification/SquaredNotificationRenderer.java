/*
 * Fills the squared search notification layout on top of the base renderer and adds
 * theme-dependent styling. The theme string given at construction selects "light" resources for
 * the search title colour, search icon, search background and notification root background; any
 * other value keeps the defaults. updateViews first lets the base class fill the views with voice
 * forced on. It then gives the click on the shared informer container to a single informer
 * renderer, preferring traffic, then weather, then rates. Informer factories are created lazily
 * once under a lock and reused afterwards, and getTitle picks an empty, short or long search title
 * from the screen width in dp.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerViewRenderer;
import ru.yandex.searchlib.informers.InformerViewRendererFactory;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.BarRatesInformerViewRendererFactory;
import ru.yandex.searchlib.informers.main.BarTrafficInformerViewRendererFactory;
import ru.yandex.searchlib.informers.main.BarWeatherInformerViewRendererFactory;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.RemoteViewsUtils;
import ru.yandex.searchlib.voice.VoiceEngine;

public class SquaredNotificationRenderer extends BaseSearchNotificationRenderer {

    /**
     * Filled once by createInformerRenderers and then returned as the same map to every caller;
     * its initial capacity comes from the size of MainInformers.informerNames.
     */
    @NonNull
    private final Map<String, InformerViewRendererFactory> rendererFactories =
            new ArrayMap<>(MainInformers.informerNames.size());

    /**
     * Guards the first fill of rendererFactories so concurrent first calls cannot both insert.
     */
    private final Object lock = new Object();
    /**
     * Only the exact value "light" switches resources; every other string falls back to the
     * default title colour, icon and backgrounds.
     */
    @NonNull
    private final String theme;

    public SquaredNotificationRenderer(@NonNull String theme) {
        this.theme = theme;
    }

    /**
     * Besides the base behaviour, makes the whole voice search container clickable with the same
     * intent and hides it entirely when uiConfig disables voice search. The title comes from
     * getTitle, so it can be empty on narrow screens.
     */
    @Override
    protected void setVoiceClickIntent(@NonNull Context context,
                                       @NonNull RemoteViews views,
                                       @NonNull UiConfig uiConfig,
                                       @NonNull PendingIntent intent) {

        super.setVoiceClickIntent(context, views, uiConfig, intent);
        views.setViewVisibility(R.id.voice_search_container, uiConfig.isVoiceSearchEnabled() ? View.VISIBLE : View.GONE);
        views.setOnClickPendingIntent(R.id.voice_search_container, intent);
        views.setTextViewText(R.id.voice_search_title, getTitle(context));
        // The default colour stays unless the theme is "light"; the icon below follows the same
        // rule.
        int colorRes = R.color.search_title_color_default;
        switch (theme) {
            case "light":
                colorRes = R.color.search_title_color_light;
                break;
        }
        views.setTextColor(R.id.voice_search_title, ContextCompat.getColor(context, colorRes));
        int iconRes = R.drawable.search_icon_default;
        switch (theme) {
            case "light":
                iconRes = R.drawable.search_icon_light;
                break;
        }
        views.setImageViewResource(R.id.voice_search_icon, iconRes);
    }

    @Override
    protected void setMicrophoneClickIntent(@NonNull RemoteViews views,
                                            @NonNull PendingIntent intent) {
        // The microphone button receives the same intent after the base class has handled it.
        super.setMicrophoneClickIntent(views, intent);

        views.setOnClickPendingIntent(R.id.microphone_button, intent);
    }

    @Override
    protected void updateViews(@NonNull Context context,
                               @NonNull VoiceEngine voiceEngine,
                               @NonNull RemoteViews views,
                               @Nullable TrendSettings trendSettings,
                               @NonNull Map<String, InformerData> informerData,
                               @NonNull UiConfig uiConfig,
                               @NonNull InformersSettings informersConfig,
                               @NonNull List<InformerViewRenderer> informerRenderers,
                               @NonNull PendingIntent openSearchLibIntent,
                               @NonNull PendingIntent openVoiceIntent,
                               @NonNull PendingIntent openMicIntent,
                               @Nullable PendingIntent onCloseIntent,
                               @NonNull NotificationConfig notificationConfig,
                               @NonNull NotificationDeepLinkBuilder deepLinkBuilder,
                               boolean isVoiceEnabled) {

        // Passes true in place of the caller's isVoiceEnabled flag, so the base class always
        // renders this layout with voice enabled.
        super.updateViews(context,
                voiceEngine,
                views,
                trendSettings,
                informerData,
                uiConfig,
                informersConfig,
                informerRenderers,
                openSearchLibIntent,
                openVoiceIntent,
                openMicIntent,
                onCloseIntent,
                notificationConfig,
                deepLinkBuilder,
                true);

        // One slot per informer kind; if the list holds two renderers of the same kind, the later
        // one overwrites the earlier one.
        BarTrafficInformerViewRendererFactory.BarTrafficInformerViewRenderer mainInformerRenderer = null;
        BarWeatherInformerViewRendererFactory.BarWeatherInformerViewRenderer secondaryInformerRenderer = null;
        BarRatesInformerViewRendererFactory.BarRatesInformerViewRenderer ratesInformerViewRenderer = null;
        for (final InformerViewRenderer informerRenderer : informerRenderers) {
            if (informerRenderer instanceof BarTrafficInformerViewRendererFactory.BarTrafficInformerViewRenderer) {
                mainInformerRenderer = (BarTrafficInformerViewRendererFactory.BarTrafficInformerViewRenderer) informerRenderer;
            } else if (informerRenderer instanceof BarWeatherInformerViewRendererFactory.BarWeatherInformerViewRenderer) {
                secondaryInformerRenderer = (BarWeatherInformerViewRendererFactory.BarWeatherInformerViewRenderer) informerRenderer;
            } else if (informerRenderer instanceof BarRatesInformerViewRendererFactory.BarRatesInformerViewRenderer) {
                ratesInformerViewRenderer = (BarRatesInformerViewRendererFactory.BarRatesInformerViewRenderer) informerRenderer;
            }
        }

        // Only one renderer receives the container click, with traffic first, then weather, then
        // rates. With none of the three present, this method sets no click on the container.
        if (mainInformerRenderer != null) {
            mainInformerRenderer.setClickIntent(context, views, R.id.informer_container);
        } else if (secondaryInformerRenderer != null) {
            secondaryInformerRenderer.setClickIntent(context, views, R.id.informer_container);
        } else if (ratesInformerViewRenderer != null) {
            ratesInformerViewRenderer.setClickIntent(context, views, R.id.informer_container);
        }

        // The light theme also replaces the search background drawable and the root background
        // colour; other themes keep whatever the layout defines.
        switch (this.theme) {
            case "light":
                RemoteViewsUtils.setBackgroundResource(views, R.id.search_background, R.drawable.search_background_light);
                int lightBackgroundColor = context.getResources().getColor(R.color.notification_background_light);
                RemoteViewsUtils.setBackgroundColor(views, R.id.notification_root, lightBackgroundColor);
                break;
        }
    }

    @Override
    @NonNull
    protected Map<String, InformerViewRendererFactory> createInformerRenderers(@NonNull Context context) {
        // The same map instance is handed out on every call, so anything a caller puts into it or
        // removes from it is seen by later calls.
        synchronized (lock) {
            if (rendererFactories.isEmpty()) {
                // Keys are "weather", "traffic" and "currency", and each factory receives this
                // renderer's theme.
                rendererFactories.put("weather",
                        new BarWeatherInformerViewRendererFactory(theme));
                rendererFactories.put("traffic",
                        new BarTrafficInformerViewRendererFactory(theme));
                rendererFactories.put("currency",
                        new BarRatesInformerViewRendererFactory(theme));
            }
            return rendererFactories;
        }
    }

    @Override
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.notification_squared;
    }

    @NonNull
    protected String getTitle(@NonNull final Context context) {
        // Worked example: 1080 px at density 3.0 is 360 dp. Below Android S, 360 is not under 360,
        // so a title shows, and 360 is under 380, so it is the short one. On S and later, 360 is
        // under 420, so the title is empty.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Resources resources = context.getResources();

        // The flag is true below Android S; there the thresholds are 360 and 380 dp, while on S
        // and later they are 420 and 440 dp.
        boolean notificationRedesign = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
        int widthDP = notificationRedesign ? 360 : 420;
        if (displayMetrics.widthPixels / displayMetrics.density < widthDP
                || DeviceUtils.shouldHideNotificationTitle()) {
            return "";
        } else {
            widthDP = notificationRedesign ? 380 : 440;
            if (displayMetrics.widthPixels / displayMetrics.density >= widthDP
                    && resources.getBoolean(R.bool.use_long_search_title)) {
                return resources.getString(R.string.search_title_long);
            } else {
                return resources.getString(R.string.search_title_short);
            }
        }
    }
}
