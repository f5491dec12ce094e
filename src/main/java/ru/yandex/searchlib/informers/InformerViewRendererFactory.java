package ru.yandex.searchlib.informers;

import android.content.Context;

import ru.yandex.searchlib.deeplinking.NotificationDeepLinkBuilder;
import ru.yandex.searchlib.notification.NotificationConfig;

/**
 * Makes the renderer of one informer in the bar.
 */
public interface InformerViewRendererFactory {

    InformerViewRenderer createRenderer(Context context, NotificationConfig config, InformerData data,
                                        NotificationDeepLinkBuilder deepLinkBuilder);
}
