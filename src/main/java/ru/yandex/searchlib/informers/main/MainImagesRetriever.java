package ru.yandex.searchlib.informers.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import ru.yandex.searchlib.informers.BaseImagesRetriever;
import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.FileCache;

/**
 * Loads into the library's file cache the pictures that a main informers' reply names (the
 * weather icon, in the light and the dark theme), so the bar and the widgets draw them offline.
 */
public class MainImagesRetriever extends BaseImagesRetriever<MainInformersResponse, FileCache> {

    public MainImagesRetriever(final Context context) {
        super(BlobLoader.getDefaultCache(context));
    }

    @Override
    protected Collection<String> extractUrls(final MainInformersResponse response) {
        final WeatherInformerResponse weather = response.getResponse("weather");
        if (weather == null || weather.getIcon() == null) {
            return null;
        }
        final Collection<String> urls = new ArrayList<>(2);
        urls.add(WeatherIconMapper.buildIconUrl(weather.getIcon(), "light"));
        urls.add(WeatherIconMapper.buildIconUrl(weather.getIcon(), "dark"));
        return urls;
    }
}
