/*
 * Converts between informer JSON objects and the traffic, rates and weather informer types.
 * Reading dispatches on the Type string to one of three private builders. Writing goes through the
 * matching create...Json method, which fills id and type with fillCommonJsonParams, then adds its
 * own section. The three type constants are the shared key that makes writing and reading agree.
 * The builders treat bad input differently: a broken weather informer gives null, while broken
 * rates or traffic informers throw JsonException.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.FromJson;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.informers.Informer;
import ru.yandex.searchlib.informers.RatesInformer;
import ru.yandex.searchlib.informers.TrafficJamInformer;
import ru.yandex.searchlib.informers.WeatherInformer;
import ru.yandex.searchlib.json.JsonException;

public class InformerJsonAdapter {

    /**
     * Matched exactly against the Type field when reading, and written into it by getInformerType.
     */
    private static final String RATES_INFORMER_TYPE
            = "ru.yandex.se.viewport.cards.RatesOfExchangeCard";
    private static final String TRAFFIC_INFORMER_TYPE
            = "ru.yandex.se.viewport.cards.TrafficJamCard";
    private static final String WEATHER_INFORMER_TYPE
            = "ru.yandex.se.viewport.cards.WeatherCard";

    @FromJson
    Informer fromJson(final InformerJson informerJson) throws JsonException {
        Informer informer = null;

        // The null check is required because a switch on a null String throws
        // NullPointerException.
        if (informerJson.Type != null) {
            switch (informerJson.Type) {
                case TRAFFIC_INFORMER_TYPE:
                    informer = createTrafficInformer(informerJson);
                    break;
                case RATES_INFORMER_TYPE:
                    informer = createRatesInformer(informerJson);
                    break;
                case WEATHER_INFORMER_TYPE:
                    informer = createWeatherInformer(informerJson);
                    break;
            }
        }

        // Null for a missing or unrecognised type. InformersDataResponseJsonAdapter skips null
        // results, so unknown informers are left out, not reported as errors.
        return informer;
    }

    /**
     * Requires non-null image URL and temperature values on the informer. Images are copied in
     * their original order.
     */
    InformerJson createWeatherJson(final WeatherInformer weatherInformer) {
        final InformerJson weatherInformerJson = new InformerJson();
        fillCommonJsonParams(weatherInformerJson, weatherInformer);

        final InformerJson.Images images = new InformerJson.Images();
        images.Images = new ArrayList<InformerJson.Image>(weatherInformer.getImageUrls().size());
        for (final String imageUrl : weatherInformer.getImageUrls()) {
            final InformerJson.Image image = new InformerJson.Image();
            image.Url = imageUrl;
            images.Images.add(image);
        }

        weatherInformerJson.Images = images;

        // Temperature value and unit are nested in their own object in the JSON.
        final InformerJson.Temperature temperature = new InformerJson.Temperature();
        temperature.Temperature = weatherInformer.getTemperature().getTemperature();
        temperature.Unit = weatherInformer.getTemperature().getUnit();
        weatherInformerJson.Temperature = temperature;

        final InformerJson.WeatherCondition weatherConditionJson
                = new InformerJson.WeatherCondition();
        weatherConditionJson.Description = weatherInformer.getConditionDescription();
        weatherConditionJson.Url = weatherInformer.getConditionUrl();

        weatherInformerJson.WeatherCondition = weatherConditionJson;
        return weatherInformerJson;
    }

    /**
     * Copies each rate item field by field, keeping list order.
     */
    InformerJson createRatesJson(final RatesInformer ratesInformer) {
        final InformerJson ratesInformerJson = new InformerJson();
        fillCommonJsonParams(ratesInformerJson, ratesInformer);

        final InformerJson.Rates rates = new InformerJson.Rates();
        rates.Items = new ArrayList<InformerJson.RatesItem>(ratesInformer.getItems().size());

        for (final RatesInformer.RatesItem ratesItem : ratesInformer.getItems()) {
            final InformerJson.RatesItem rateItemJson = new InformerJson.RatesItem();

            rateItemJson.Currency = ratesItem.getCurrency();
            rateItemJson.Format = ratesItem.getFormat();
            rateItemJson.Trend = ratesItem.getTrend();
            rateItemJson.Value = ratesItem.getValue();
            rateItemJson.Url = ratesItem.getUrl();

            rates.Items.add(rateItemJson);
        }

        ratesInformerJson.Rates = rates;
        return ratesInformerJson;
    }

    /**
     * Traffic fields sit in one nested TrafficInfo object.
     */
    InformerJson createTrafficJson(final TrafficJamInformer trafficJamInformer) {
        final InformerJson trafficInformerJson = new InformerJson();
        fillCommonJsonParams(trafficInformerJson, trafficJamInformer);

        final InformerJson.TrafficInfo trafficInfo = new InformerJson.TrafficInfo();
        trafficInfo.Color = trafficJamInformer.getColor();
        trafficInfo.Description = trafficJamInformer.getDescription();
        trafficInfo.Value = trafficJamInformer.getValue();
        trafficInfo.Url = trafficJamInformer.getUrl();

        trafficInformerJson.TrafficInfo = trafficInfo;
        return trafficInformerJson;
    }

    /**
     * Must run before the type-specific sections, as each create...Json method does, so every
     * written informer carries an id and a type.
     */
    private void fillCommonJsonParams(final InformerJson informerJson,
                                      final Informer informer) {
        informerJson.Id = informer.getId();
        informerJson.Type = getInformerType(informer);
    }

    private String getInformerType(final Informer informer) {
        if (informer instanceof TrafficJamInformer) {
            return TRAFFIC_INFORMER_TYPE;
        } else if (informer instanceof RatesInformer) {
            return RATES_INFORMER_TYPE;
        } else if (informer instanceof WeatherInformer) {
            return WEATHER_INFORMER_TYPE;
        }
        // Any other Informer subclass gets a null type. When such JSON is read back, fromJson
        // returns null for it.
        return null;
    }

    /**
     * Returns null, not an exception, when temperature, condition, the images wrapper or its list
     * is missing. The caller then silently drops the informer.
     */
    private WeatherInformer createWeatherInformer(final InformerJson informerJson)
            throws JsonException {
        final InformerJson.Temperature temp = informerJson.Temperature;
        final InformerJson.WeatherCondition weatherConditionJson = informerJson.WeatherCondition;
        final InformerJson.Images imagesJson = informerJson.Images;

        if (temp == null || weatherConditionJson == null || imagesJson == null
                || imagesJson.Images == null) {
            return null;
        }

        final List<String> imageUrls = new ArrayList<String>(imagesJson.Images.size());
        // Image URLs are taken as they are, so a null Url becomes a null entry.
        for (final InformerJson.Image image : imagesJson.Images) {
            imageUrls.add(image.Url);
        }

        WeatherInformer.WeatherTemperature temperature
                = new WeatherInformer.WeatherTemperature(temp.Temperature, temp.Unit);

        return new WeatherInformer(informerJson.Id, temperature, imageUrls,
                weatherConditionJson.Description, weatherConditionJson.Url);
    }

    /**
     * Throws when the rates section or its list is missing. An empty list is accepted and gives a
     * rates informer with no items.
     */
    private RatesInformer createRatesInformer(final InformerJson informerJson)
            throws JsonException {
        final InformerJson.Rates ratesJson = informerJson.Rates;
        if (ratesJson == null || ratesJson.Items == null) {
            throw new JsonException("Invalid rates informer");
        }

        final List<RatesInformer.RatesItem> rates
                = new ArrayList<RatesInformer.RatesItem>(ratesJson.Items.size());
        for (final InformerJson.RatesItem ratesItem : ratesJson.Items) {
            final RatesInformer.RatesItem ratesItem1 = new RatesInformer.RatesItem(
                    ratesItem.Currency,
                    ratesItem.Value,
                    ratesItem.Trend,
                    ratesItem.Format,
                    ratesItem.Url
            );
            rates.add(ratesItem1);
        }

        return new RatesInformer(informerJson.Id, rates);
    }

    /**
     * Only the TrafficInfo object itself is required; its fields may be null and are passed
     * through.
     */
    private TrafficJamInformer createTrafficInformer(final InformerJson informerJson)
            throws JsonException {
        if (informerJson.TrafficInfo == null) {
            throw new JsonException("Invalid traffic informer");
        }

        final InformerJson.TrafficInfo traffic = informerJson.TrafficInfo;

        return new TrafficJamInformer(informerJson.Id, traffic.Color, traffic.Value,
                traffic.Description, traffic.Url);
    }
}
