/*
 * Renders notifications without changing the views, and shows voice input whenever the voice
 * engine reports that it is available.
 */
package ru.yandex.searchlib.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import ru.yandex.searchlib.voice.VoiceEngine;

public class SampleNotificationRenderer extends NotificationRenderer {

    @Override
    protected void customizeViews(final RemoteViews views, final PendingIntent closeIntent) {
        // do nothing
    }

    @Override
    protected boolean isVoiceEnabled(final Context context, final VoiceEngine voiceEngine,
            final PendingIntent packageSelector) {
        // The package selector intent plays no part in this decision.
        return voiceEngine.isAvailable(context);
    }
}
