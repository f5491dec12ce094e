package ru.yandex.searchlib.informers.main;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.yandex.searchlib.informers.CombinableInformersResponse;
import ru.yandex.searchlib.informers.InformerDataFactory;
import ru.yandex.searchlib.informers.InformerDataFactoryCloneable;
import ru.yandex.searchlib.region.Region;

/**
 * Makes the weather informer's data from its part of the main informers' reply; the copy for a
 * reply takes the reply's region.
 */
public class WeatherInformerDataFactory implements InformerDataFactoryCloneable<WeatherInformerResponse, WeatherInformerData> {
    private final Region region;

    public WeatherInformerDataFactory() {
        this(null);
    }

    private WeatherInformerDataFactory(final Region region) {
        this.region = region;
    }

    @Override
    public InformerDataFactory<WeatherInformerResponse, WeatherInformerData> cloneFor(final CombinableInformersResponse response) {
        return new WeatherInformerDataFactory(response instanceof MainInformersResponse
                ? ((MainInformersResponse) response).getRegion() : null);
    }

    @Override
    public WeatherInformerData createData(final WeatherInformerResponse response) {
        final Map<String, String> icons = new ArrayMap<>(2);
        icons.put("light", WeatherIconMapper.buildIconUrl(response.getIcon(), "light"));
        icons.put("dark", WeatherIconMapper.buildIconUrl(response.getIcon(), "dark"));
        return new Data(Integer.parseInt(response.getTemperature().getValue()), icons,
                response.getDescription(), response.getUrl(), region, response.getTtl2());
    }

    static final class Data extends BaseWeatherInformerData {
        private final long ttl;

        Data(final int temperature, final Map<String, String> icons, final String description,
             final String url, final Region region, final long ttl) {
            super(temperature, icons, description, url, region);
            this.ttl = ttl;
        }

        @Override
        public Integer getWeatherCode() {
            return null;
        }

        @Override
        public long getTtl() {
            return ttl;
        }
    }
}
