package app.setup2;

/**
 * The app's notification channels: each channel's id is "kb_notification_channel_" and its name
 * (the setup reminder's is "wizard"); all of them sit in the channel group
 * "kb_notification_channel_group".
 */
public final class NotificationChannels {
    public static final String PREFIX = "kb_notification_channel_";
    public static final String GROUP_ID = "kb_notification_channel_group";

    public String channelId(String name) {
        return PREFIX + name;
    }
}
