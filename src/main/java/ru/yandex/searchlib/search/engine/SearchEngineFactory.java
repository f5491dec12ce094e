package ru.yandex.searchlib.search.engine;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.util.LocationProvider;

/**
 * Builds the search engine that turns queries into search and home page addresses.
 */
public interface SearchEngineFactory {

    SearchEngine create(Context context, IdsProviderWithUserInfo idsProvider, LocationProvider locationProvider,
                        ClidManager clidManager, NotificationPreferences notificationPreferences);
}
