package ru.yandex.searchlib.search.engine;

import android.content.Context;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.util.LocationProvider;

/**
 * The default search engine factory of the configuration builder: the web search engine.
 */
public class YandexSearchEngineFactory implements SearchEngineFactory {

    @Override
    public SearchEngine create(Context context, IdsProviderWithUserInfo idsProvider, LocationProvider locationProvider,
                               ClidManager clidManager, NotificationPreferences notificationPreferences) {
        return new YandexSearchEngine(idsProvider, locationProvider, clidManager, notificationPreferences);
    }
}
