/*
 * Static helpers for informer updates: selecting enabled ids and broadcasting update lifecycle
 * events.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.util.CollectionUtils;

class InformerDataUpdateHelper {

    /**
     * Returns null when the settings are null, when the request is null or empty, or when no
     * requested id is enabled, so the result is never an empty set. For example, request {a, b}
     * with only b enabled gives {b}.
     */
    static Set<String> filterEnabledIds(final InformersSettings informersPreferences,
                                        final Collection<String> requestedInformers) {
        if (informersPreferences == null || CollectionUtils.isEmpty(requestedInformers)) {
            return null;
        }
        Set<String> result = null;
        for (final String informerId : requestedInformers) {
            if (informersPreferences.isInformerEnabled(informerId)) {
                // The set is created lazily, sized to the request, only once a first enabled id is
                // found.
                if (result == null) {
                    result = new HashSet<>(requestedInformers.size());
                }
                result.add(informerId);
            }
        }
        return result;
    }

    static void sendUpdateStarted(final Context context) {
        // setPackage limits delivery to receivers in this app.
        context.sendBroadcast(new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_STARTED")
                .setPackage(context.getPackageName()));
    }

    static void sendUpdated(final Context context) {
        // The deferred notification start is triggered before the broadcast, for both completion
        // and cancellation.
        showNotificationIfNeeded(context);
        context.sendBroadcast(new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATED")
                .setPackage(context.getPackageName()));
    }

    static void sendUpdateCancelled(final Context context) {
        showNotificationIfNeeded(context);
        context.sendBroadcast(new Intent("ru.yandex.searchlib.informers.INFORMERS_UPDATE_CANCELLED")
                .setPackage(context.getPackageName()));
    }

    /**
     * Only starts the notification when notification preferences say it is enabled.
     */
    private static void showNotificationIfNeeded(final Context context) {
        if (SearchLibInternalCommon.getNotificationPreferences().isNotificationEnabled()) {
            NotificationStarterHelper.startDeferred(context);
        }
    }
}
