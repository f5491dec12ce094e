package ru.yandex.searchlib.notification;

import android.app.Notification;
import android.content.Context;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.voice.VoiceEngine;

/**
 * Builds the bar notification from the informers and settings.
 */
public interface NotificationCreator {

    Notification createNotification(Context context,
                                    Map<String, InformerData> informers,
                                    VoiceEngine voiceEngine,
                                    NotificationConfig notificationConfig,
                                    BarSettings barSettings,
                                    InformersSettings informersSettings,
                                    TrendSettings trendSettings,
                                    NotificationRenderer renderer,
                                    NotificationDeepLinkBuilder deepLinkBuilder,
                                    UiConfig uiConfig,
                                    Object viewModel,
                                    String sortKey) throws NotificationRenderingException;
}
