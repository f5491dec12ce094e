/*
 * Builds the library's notifications through one Builder interface with three implementations
 * chosen by API level. BuilderO serves O and later and also registers the notification channel and
 * channel group. BuilderM serves M up to below O using the platform builder. BuilderPreM wraps
 * NotificationCompat below M. setHighPriority, and setPublic on the pre-M builder, only record
 * flags that build() applies, so they must be called before build(). createDefault uses the
 * "searchlib_channel" id with the name and description from resources.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import ru.yandex.searchlib.common.R;

public class SearchLibNotification {
    public static Builder createDefault(@NonNull final Context context) {
        return create(context, "searchlib_channel", null, null);
    }

    /**
     * On O and later the channel id goes straight to Notification.Builder, and a null name or
     * description falls back to resources in build(). Below O the three channel arguments are
     * ignored.
     */
    @NonNull
    public static Builder create(@NonNull final Context context, @Nullable final String channelId,
                                 @Nullable final String channelName,
                                 @Nullable final String channelDescription) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new BuilderO(context, channelId, channelName, channelDescription);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new BuilderM(context);
        }
        return new BuilderPreM(context);
    }

    /**
     * Fluent builder: every setter returns the same builder so calls chain, and build() produces
     * the platform Notification.
     */
    public interface Builder {
        Builder setWhen2(long when);

        Builder setCustomBigContentView(RemoteViews remoteViews);

        Notification build();

        Builder setOngoing2(boolean ongoing);

        Builder setContentIntent2(PendingIntent pendingIntent);

        Builder setHighPriority(boolean highPriority);

        Builder setPublic(boolean isPublic);

        Builder setContent2(RemoteViews remoteViews);

        Builder setSortKey2(String s);

        Builder setSmallIcon2(int resId);
    }

    /**
     * Shared base for the two platform-builder variants. Simple setters forward to the subclass's
     * Notification.Builder, while high priority and public are also kept as flags for the subclass
     * build(). isPublic starts true, so a builder never told otherwise is treated as public.
     */
    @TargetApi(Build.VERSION_CODES.M)
    abstract static class NoCompatBuilder implements Builder {
        private final Context context;

        private boolean isPublic = true;
        private boolean isHighPriority = false;


        NoCompatBuilder(@NonNull final Context context) {
            // The application context is used in build() for string resources and the
            // NotificationManager.
            this.context = context.getApplicationContext();
        }

        protected abstract Notification.Builder getBuilder();

        @Override
        public Builder setWhen2(final long when) {
            getBuilder().setWhen(when);
            return this;
        }

        @Override
        public Builder setOngoing2(boolean ongoing) {
            getBuilder().setOngoing(ongoing);
            return this;
        }

        @Override
        public Builder setContentIntent2(PendingIntent pendingIntent) {
            getBuilder().setContentIntent(pendingIntent);
            return this;
        }

        @Override
        public Builder setHighPriority(boolean highPriority) {
            isHighPriority = highPriority;
            return this;
        }

        @Override
        public Builder setPublic(boolean isPublic) {
            // Non-public sets secret visibility and minimum priority at once. On M, build() later
            // overwrites both from the stored flags. On O they stay on the builder, and the flag
            // also sets the channel's lockscreen visibility.
            if (isPublic) {
                getBuilder().setVisibility(Notification.VISIBILITY_PUBLIC);
            } else {
                getBuilder()
                        .setVisibility(Notification.VISIBILITY_SECRET)
                        .setPriority(Notification.PRIORITY_MIN);
            }
            this.isPublic = isPublic;
            return this;
        }

        @Override
        public Builder setContent2(RemoteViews remoteViews) {
            getBuilder().setContent(remoteViews);
            return this;
        }

        @Override
        public Builder setSortKey2(String s) {
            getBuilder().setSortKey(s);
            return this;
        }

        @Override
        public Builder setSmallIcon2(int resId) {
            getBuilder().setSmallIcon(resId);
            return this;
        }

        protected boolean isHighPriority() {
            return isHighPriority;
        }

        protected Context getContext() {
            return context;
        }

        protected boolean isPublic() {
            return isPublic;
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    static final class BuilderO extends NoCompatBuilder {

        private String channelId;
        private String channelName;
        private String channelDescription;
        private CharSequence contentTitle;

        private final Notification.Builder builder;

        BuilderO(@NonNull final Context context, @Nullable final String channelId, @Nullable final String channelName, @Nullable final String channelDescription) {
            super(context);
            // The channel id is bound here, but the channel itself is created only in build(),
            // just before the notification is built. Every notification from this builder also
            // joins the "searchlib_group" notification group, which is separate from the channel
            // group.
            builder = new Notification.Builder(context, channelId);
            builder.setGroup("searchlib_group");


            this.channelId = channelId;
            this.channelName = channelName;
            this.channelDescription = channelDescription;
        }

        @Override
        protected Notification.Builder getBuilder() {
            return builder;
        }

        @Override
        public Builder setCustomBigContentView(RemoteViews remoteViews) {
            builder.setCustomBigContentView(remoteViews);
            return this;
        }

        @Override
        public Notification build() {
            // Null name and description are resolved from string resources on each build.
            final CharSequence channelName = this.channelName != null ? this.channelName :
                    getContext().getString(R.string.notification_channel_name);
            final String channelDescription = this.channelDescription != null ? this.channelDescription :
                    getContext().getString(R.string.notification_channel_description);

            final int importance = isHighPriority() ? NotificationManager.IMPORTANCE_MIN :
                    NotificationManager.IMPORTANCE_LOW;
            // Channel creation repeats on every build, which the platform allows. For an existing
            // channel it keeps most settings, such as sound and vibration, as first created or as
            // the user changed them.
            final NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(channelDescription);
            channel.setLockscreenVisibility(isPublic() ?
                    Notification.VISIBILITY_PUBLIC :
                    Notification.VISIBILITY_SECRET);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setSound(null, null);
            channel.setShowBadge(false);
            channel.setBypassDnd(false);

            final NotificationManager notificationManager = (NotificationManager)
                    getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            final String groupDescription = getContext().getString(R.string.notification_channel_group_name);
            final String channelGroupId = "searchlib_channel_group";
            // The group is registered before the channel is assigned to it. Re-registering the
            // same group id on later builds is allowed.
            final NotificationChannelGroup channelGroup = new NotificationChannelGroup(channelGroupId,
                    groupDescription);
            notificationManager.createNotificationChannelGroup(channelGroup);
            channel.setGroup(channelGroupId);

            notificationManager.createNotificationChannel(channel);

            // With no content title held, the resolved channel name becomes the title.
            builder.setContentTitle(contentTitle != null ? contentTitle : channelName);
            return builder.build();
        }
    }

    /**
     * Covers M up to below O, where there are no channels and the notification's own priority and
     * visibility decide how it shows.
     */
    @TargetApi(Build.VERSION_CODES.M)
    static final class BuilderM extends NoCompatBuilder {
        private final Notification.Builder builder;

        private RemoteViews bigContentView;

        BuilderM(@NonNull final Context context) {
            super(context);
            builder = new Notification.Builder(context);
        }

        @Override
        protected Notification.Builder getBuilder() {
            return builder;
        }

        /**
         * The view is also stored because setCustomBigContentView exists only from N. Below N,
         * build() copies it onto the notification's bigContentView field instead.
         */
        @Override
        public Builder setCustomBigContentView(RemoteViews remoteViews) {
            bigContentView = remoteViews;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setCustomBigContentView(remoteViews);
            }
            return this;
        }

        @Override
        public Notification build() {
            // Priority and visibility are set here from the stored flags, replacing anything
            // setPublic put on the builder earlier.
            if (isHighPriority() || !isPublic()) {
                builder.setPriority(Notification.PRIORITY_MIN).setVisibility(Notification.VISIBILITY_PRIVATE);
            } else {
                builder.setPriority(Notification.PRIORITY_DEFAULT);
                builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            }
            final Notification notification = builder.build();
            // Below N there is no builder method for a custom big view, so the field is assigned
            // after build().
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                notification.bigContentView = bigContentView;
            }
            return notification;
        }
    }

    /**
     * Used below M and wraps NotificationCompat. Unlike NoCompatBuilder, isPublic starts false, so
     * build() uses minimum priority and private visibility unless setPublic(true) is called.
     */
    static final class BuilderPreM implements Builder {
        private final NotificationCompat.Builder compatBuilder;

        private boolean isPublic = false;
        private boolean isHighPriority = false;

        BuilderPreM(@NonNull final Context context) {
            compatBuilder = new NotificationCompat.Builder(context);
            setGroup("searchlib_group");
        }

        private void setGroup(String group) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                compatBuilder.setGroup(group);
            }
        }

        @Override
        public Builder setWhen2(final long when) {
            compatBuilder.setWhen(when);
            return this;
        }

        @Override
        public Builder setCustomBigContentView(final RemoteViews remoteViews) {
            compatBuilder.setCustomBigContentView(remoteViews);
            return this;
        }

        @Override
        public Notification build() {
            // setPublic on this builder only records the flag, so priority and visibility reach
            // the compat builder only here.
            if (isHighPriority || !isPublic) {
                compatBuilder.setPriority(Notification.PRIORITY_MIN).setVisibility(Notification.VISIBILITY_PRIVATE);
            } else {
                compatBuilder.setPriority(Notification.PRIORITY_DEFAULT);
                compatBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
            }
            return compatBuilder.build();
        }

        @Override
        public Builder setOngoing2(boolean ongoing) {
            compatBuilder.setOngoing(ongoing);
            return this;
        }

        @Override
        public Builder setContentIntent2(PendingIntent pendingIntent) {
            compatBuilder.setContentIntent(pendingIntent);
            return this;
        }

        @Override
        public Builder setHighPriority(boolean highPriority) {
            isHighPriority = highPriority;
            return this;
        }

        @Override
        public Builder setPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        @Override
        public Builder setContent2(RemoteViews remoteViews) {
            compatBuilder.setContent(remoteViews);
            return this;
        }

        @Override
        public Builder setSortKey2(String s) {
            compatBuilder.setSortKey(s);
            return this;
        }

        @Override
        public Builder setSmallIcon2(int resId) {
            compatBuilder.setSmallIcon(resId);
            return this;
        }
    }
}
