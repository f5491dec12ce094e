/*
 * Draws a static preview of the squared search notification into a splash screen's container.
 * renderPreview builds a SearchBarViewModel from the library-wide bar settings and voice engine
 * plus the caller's informer, trend and UI settings, renders it with a dark-themed sample renderer
 * and attaches the inflated view. The nested renderer swaps in a preview layout, discards the
 * microphone click intent, uses an empty title and shows voice only when the engine is available.
 */
package ru.yandex.searchlib.splash.renderer;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.component.splash.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.DefaultNotificationConfig;
import ru.yandex.searchlib.notification.NotificationRenderer;
import ru.yandex.searchlib.notification.NotificationRenderingException;
import ru.yandex.searchlib.notification.SearchBarViewModel;
import ru.yandex.searchlib.notification.SquaredNotificationRenderer;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.voice.VoiceEngine;

public class SquaredNotificationPreviewRenderer implements SplashPreviewRenderer {

    @Override
    public void renderPreview(Context context, ViewGroup views, InformersSettings informersSettings,
                  TrendSettings trendSettings, Map<String, InformerData> informersData, UiConfig uiConfig) {
        // The theme passed to the renderer is always "dark".
        NotificationRenderer<SearchBarViewModel> renderer = new SampleSquaredNotificationRenderer("dark");
        try {
            // RemoteViews.apply inflates the rendered views with the application context; views
            // only supplies layout parameters and is not attached to, so the addView below is what
            // inserts the preview.
            View preview = renderer.render(context,
                    SearchBarViewModel.create(
                            context,
                            SearchLibInternalCommon.getBarSettings(),
                            SearchLibInternalCommon.getVoiceEngine(),
                            new DefaultNotificationConfig(),
                            informersSettings,
                            trendSettings,
                            informersData,
                            uiConfig,
                            new NotificationDeepLinkBuilder()))
                    .apply(context.getApplicationContext(), views);
            views.addView(preview);
        } catch (NotificationRenderingException e) {
            // If rendering fails the error is only logged and addView never runs, so the splash
            // shows no preview.
            Log.error("[SL:SquaredNotificationPreviewRenderer]", "Could not render splash preview", e);
        }
    }

    static class SampleSquaredNotificationRenderer extends SquaredNotificationRenderer {

        SampleSquaredNotificationRenderer(String theme) {
            super(theme);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.squared_notification_preview;
        }

        /**
         * The empty body drops whatever intent the base renderer passes here.
         */
        @Override
        protected void setMicrophoneClickIntent(RemoteViews views, PendingIntent intent) {
            // Do nothing
        }

        @Override
        protected boolean shouldShowVoice(Context context, VoiceEngine voiceEngine, PendingIntent defaultAction) {
            return voiceEngine.isAvailable(context);
        }

        @Override
        protected String getTitle(Context context) {
            return "";
        }
    }
}
