package ru.yandex.searchlib.informers.main.homeapi;

import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;

/**
 * The home API's retriever of the main informers (weather, traffic, rates), for the app to hand to
 * the library's configuration (SearchLibConfiguration.Builder.informersRetrieverFactory).
 */
public final class HomeApiInformers {

    private HomeApiInformers() {
    }

    public static MainInformersRetrieverFactory retrieverFactory() {
        return new HomeApiMainInformersRetrieverFactory(new HomeApiInformersSourceFactory(),
                new MainInformersJsonAdapterFactory());
    }
}
