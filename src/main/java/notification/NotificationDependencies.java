/*
 * Bundles the environment, deferred context, channel settings and analytics reporter that the
 * wizard reminder reads, in one holder whose fields never change.
 */
package notification;

import analytics.EventReporter;
import app.setup2.DictionaryGroup;
import app.version2.Holder;
import settings.ChannelSettings;

public final class NotificationDependencies {
    public final DictionaryGroup environment;
    public final Holder context;
    /**
     * When its isEnabled returns true, onStop returns without posting the reminder.
     */
    public final ChannelSettings channelSettings;
    public final EventReporter analytics;

    public NotificationDependencies(DictionaryGroup environment,
                                    Holder context,
                                    ChannelSettings channelSettings,
                                    EventReporter analytics) {
        this.environment = environment;
        this.context = context;
        this.channelSettings = channelSettings;
        this.analytics = analytics;
    }
}
