/*
 * Reads notification channel state from the system NotificationManager. getChannelsStatusJson maps
 * four fixed channel ids to enabled flags in a JSON object on Android O and later, and returns
 * null below O. The isChannelEnabled overloads treat a channel as enabled unless it exists with
 * importance NONE.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {
    @Nullable
    public static String getChannelsStatusJson(@NonNull final Context context) {
        String statusJson = null;
        // Channels exist only from O, so below it the result stays null rather than an empty
        // object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final List<String> channelIds = Arrays.asList(
                    "searchlib_channel",
                    "searchlib_channel_personal",
                    "searchlib_channel_personal_min_priority",
                    "searchlib_channel_update_status"
            );
            final NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            final JSONObject json = new JSONObject();
            // The output looks like
            // {"searchlib_channel":true,"searchlib_channel_personal":false,...}, with one boolean
            // per id.
            for(final String channelId: channelIds) {
                final NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                final boolean enabled = isChannelEnabled(channel);
                try {
                    // The key is a non-null fixed id and the value is a boolean, so the empty
                    // catch only satisfies the checked exception.
                    json.put(channelId, enabled);
                } catch (final JSONException ignored) {
                }
            }
            statusJson = json.toString();
        }
        return statusJson;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isChannelEnabled(@NonNull final Context context, @NonNull final String channelId) {
        final NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        return isChannelEnabled(channel);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isChannelEnabled(@Nullable final NotificationChannel channel) {
        // A missing channel (null, for example one not yet created) counts as enabled. Only an
        // existing channel at IMPORTANCE_NONE, the level a user-blocked channel has, counts as
        // disabled.
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isChannelEnabledOrPreO(@NonNull final Context context, @NonNull final String channelId) {
        // Short-circuits below O, so the O-only getNotificationChannel is never reached there.
        // Pre-O devices always report true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isChannelEnabled(context, channelId);
    }

    public static boolean areNotificationsEnabled(@NonNull final Context context) {
        // This is the app-wide switch, independent of channels. The compat helper lets it be
        // called below O too.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
