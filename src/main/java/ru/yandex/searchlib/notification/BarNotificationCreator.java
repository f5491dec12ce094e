/*
 * Builds the bar notification in two steps: createBuilderWithDefaults sets the icon, time,
 * lock-screen visibility, ongoing flag and optional sort key, then fillNotificationViews renders
 * the content with the given renderer and sets the click intent. When no view model is given, one
 * is built from the settings. On API 31 and above a second, reduced view model without informers
 * and without settings buttons fills the collapsed content, while the full one becomes the
 * expanded view. The three protected methods can be overridden separately.
 */
package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.NoInformersSettings;
import ru.yandex.searchlib.voice.VoiceEngine;

public class BarNotificationCreator implements NotificationCreator{

    /**
     * UI config for the reduced view: settings and the secondary button are off, voice search is
     * on, and every intent method returns null.
     */
    static class NoPrefsUiConfig implements UiConfig {

        public boolean isSettingsEnabled() {
            return false;
        }

        @Override
        public Intent getSettingsIntent(final Context context) {
            return null;
        }

        @Override
        public boolean isSettingsButtonEnabled() {
            return false;
        }

        public Intent getSettingsActivityIntent(final Context context) {
            return null;
        }

        @Override
        public boolean isVoiceSearchEnabled() {
            return true;
        }

        @Override
        public boolean hasSecondaryButton() {
            return false;
        }

        @Override
        public Intent createIntent(final Context context) {
            return null;
        }
    }

    @Override
    public Notification createNotification(final Context context,
                             final Map<String, InformerData> informers,
                             final VoiceEngine voiceEngine,
                             final NotificationConfig notificationConfig,
                             final BarSettings barSettings,
                             final InformersSettings informersSettings,
                             final TrendSettings trendSettings,
                             final NotificationRenderer renderer,
                             final NotificationDeepLinkBuilder deepLinkBuilder,
                             final UiConfig uiConfig,
                             final Object viewModel,
                             final String sortKey)
            throws NotificationRenderingException {

        // Builder defaults are applied before the views are filled, and build is called last, so
        // an overriding fillNotificationViews receives a builder that already has the defaults.
        final SearchLibNotification.Builder defaultBuilder = createBuilderWithDefaults(
                context, informers, voiceEngine, notificationConfig, barSettings,
                informersSettings, trendSettings, renderer, deepLinkBuilder, uiConfig, viewModel,
                sortKey);

        fillNotificationViews(context, defaultBuilder, informers, voiceEngine, notificationConfig,
                barSettings, informersSettings, trendSettings, renderer, deepLinkBuilder, uiConfig, viewModel);

        return defaultBuilder.build();
    }

    protected void fillNotificationViews(final Context context,
                                         final SearchLibNotification.Builder defaultBuilder,
                                         final Map<String, InformerData> informers,
                                         final VoiceEngine voiceEngine,
                                         final NotificationConfig notificationConfig,
                                         final BarSettings barSettings,
                                         final InformersSettings informersSettings,
                                         final TrendSettings trendSettings,
                                         final NotificationRenderer renderer,
                                         final NotificationDeepLinkBuilder deepLinkBuilder,
                                         final UiConfig uiConfig,
                                         Object viewModel)
            throws NotificationRenderingException {

        // The parameter is reassigned, so everything below uses the built model; a
        // SearchBarViewModel built here also supplies the search intent set at the end.
        if (viewModel == null) {
            viewModel = SearchBarViewModel.create(context, barSettings, voiceEngine,
                    notificationConfig, informersSettings, trendSettings, informers, uiConfig,
                    deepLinkBuilder);
        }

        // Applies from SDK 31 up. A caller's view model of another type never takes this branch
        // and is rendered once as the plain content.
        if (Build.VERSION.SDK_INT >= 31 && viewModel instanceof SearchBarViewModel) {
            // The reduced model uses NoInformersSettings and NoPrefsUiConfig, but the same
            // informers map, trend settings and deep-link builder as the full one.
            final RemoteViews noInformersViews = renderer.render(context,
                    SearchBarViewModel.create(context, barSettings, voiceEngine,
                            notificationConfig, new NoInformersSettings(), trendSettings, informers,
                            new NoPrefsUiConfig(), deepLinkBuilder));

            final RemoteViews informersViews = renderer.render(context, viewModel);

            // The reduced rendering becomes the normal content and the full rendering the big
            // content view.
            defaultBuilder
                    .setContent2(noInformersViews)
                    .setCustomBigContentView(informersViews);
        } else {
            final RemoteViews informersViews = renderer.render(context, viewModel);
            defaultBuilder.setContent2(informersViews);
        }

        // Only a SearchBarViewModel supplies the content intent; for any other type it is set to
        // null.
        defaultBuilder.setContentIntent2(
                viewModel instanceof SearchBarViewModel ?
                    ((SearchBarViewModel) viewModel).searchIntent :
                    null
        );
    }

    /**
     * Starts from the library's default notification builder, with high priority taken from the
     * notification config.
     */
    protected SearchLibNotification.Builder createBuilder(final Context context,
                                                          final Object viewModel,
                                                          final NotificationConfig notificationConfig) {
        return SearchLibNotification.createDefault(context).setHighPriority(notificationConfig.isHighPriority());
    }

    protected SearchLibNotification.Builder createBuilderWithDefaults(final Context context,
                                                                      final Map<String, InformerData> informers,
                                                                      final VoiceEngine voiceEngine,
                                                                      final NotificationConfig notificationConfig,
                                                                      final BarSettings barSettings,
                                                                      final InformersSettings informersSettings,
                                                                      final TrendSettings trendSettings,
                                                                      final NotificationRenderer renderer,
                                                                      final NotificationDeepLinkBuilder deepLinkBuilder,
                                                                      final UiConfig uiConfig,
                                                                      final Object viewModel,
                                                                      final String sortKey)
            throws NotificationRenderingException {

        final SearchLibNotification.Builder result = createBuilder(context, viewModel, notificationConfig);

        result
                .setSmallIcon2(R.drawable.w)
                .setWhen2(System.currentTimeMillis())
                .setPublic(barSettings.isNotificationVisible())
                .setOngoing2(true);

        // A null sort key leaves the builder's sort key unset.
        if (sortKey != null) {
            result.setSortKey2(sortKey);
        }

        return result;
    }
}
