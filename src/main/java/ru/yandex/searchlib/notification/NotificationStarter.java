/*
 * The contract for the ways a notification update is started and cancelled, plus the Params that
 * describe one start request. NotificationStarterApi15 and NotificationStarterApi21 are the two
 * implementations here, identified by getId.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

public interface NotificationStarter {
    String getId();

    void start(Context context, Params args);

    void cancel2(Context context);

    final class Params {
        /**
         * No package (meaning the caller's own app), preferences update on, no forced update, not
         * immediate.
         */
        public static final Params DEFAULT_PARAMS = new Params(null, true, false, false);

        final String packageName;
        final boolean updatePreferences;
        final boolean forceUpdateNotification;
        final boolean immediate;

        Params(String packageName, boolean updatePreferences, boolean forceUpdateNotification,
               boolean immediate) {
            this.packageName = packageName;
            this.updatePreferences = updatePreferences;
            this.forceUpdateNotification = forceUpdateNotification;
            this.immediate = immediate;
        }

        /**
         * A fresh builder means null package and every flag false, so unlike DEFAULT_PARAMS it
         * asks for no preferences update. immediateRender becomes Params.immediate.
         */
        public static final class Builder {
            String packageName;
            boolean updatePreferences;
            boolean forceUpdateNotification;
            boolean immediateRender;

            final Params build() {
                return new Params(packageName, updatePreferences, forceUpdateNotification, immediateRender);
            }
        }
    }
}
