package ru.yandex.searchlib.deeplinking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.informers.main.BaseRatesInformerData;
import ru.yandex.searchlib.informers.main.MainInformersResponse;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.Temperature;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerDataFactory;
import ru.yandex.searchlib.informers.main.WeatherInformerResponse;

@RunWith(RobolectricTestRunner.class)
public class DefaultMainInformerDeepLinkBuilderTest {

    private final Map<String, String> params = new HashMap<>();

    private final ParametrizedDeepLinkBuilder builder = new ParametrizedDeepLinkBuilder() {
        @Override
        public ParametrizedDeepLinkBuilder appendParam(final String name, final String value) {
            params.put(name, value);
            return this;
        }
    };

    /** The weather link names the region of the informers' reply. */
    @Test
    public void weatherLinkCarriesTheRegionOfTheReply() {
        final WeatherInformerResponse weather = new WeatherInformerResponse(new Temperature("21", "C"),
                "bkn_d", "Cloudy", "https://example.org/weather", null, 0, 0);
        final MainInformersResponse reply = MainInformersResponse.create(
                Collections.<InformerResponse>singletonList(weather), 213, "Moscow", "Russia");
        final WeatherInformerData data = new WeatherInformerDataFactory().cloneFor(reply).createData(weather);

        new DefaultMainInformerDeepLinkBuilder().addWeatherParams(builder, data);

        assertEquals("https://example.org/weather", params.get("weatherUrl"));
        assertEquals("213", params.get("regionId"));
    }

    /** Each rates link carries the page of its own currency. */
    @Test
    public void ratesLinkCarriesThePageOfItsCurrency() {
        final RatesInformerData data = new BaseRatesInformerData(
                BaseRatesInformerData.CurrencyRateImpl.create("USD", 90f, "Dollar", "UP", "https://example.org/usd"),
                BaseRatesInformerData.CurrencyRateImpl.create("EUR", 99f, "Euro", "DOWN", "https://example.org/eur"),
                null) {
            @Override
            public long getTtl() {
                return Long.MAX_VALUE;
            }
        };

        new DefaultMainInformerDeepLinkBuilder().addRatesParams(builder, data, "rates_usd");
        assertEquals("https://example.org/usd", params.get("ratesUrl"));

        new DefaultMainInformerDeepLinkBuilder().addRatesParams(builder, data, "rates_eur");
        assertEquals("https://example.org/eur", params.get("ratesUrl"));
    }
}
