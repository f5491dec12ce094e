/*
 * Maps the whole informers response: a map of TTLs by key plus a list of informer objects. Reading
 * needs both parts. It copies the TTLs into InformerTtls, converts each informer through
 * InformerJsonAdapter, skips the ones that give null, and builds InformersData. Writing does the
 * reverse, emitting at most one informer of each kind, in the order rates, traffic, weather.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.informers.Informer;
import ru.yandex.searchlib.informers.InformerTtls;
import ru.yandex.searchlib.informers.InformersData;
import ru.yandex.searchlib.json.JsonException;

public class InformersDataResponseJsonAdapter {

    @FromJson
    InformersData fromJson(final InformerResponseJson responseJson)
            throws JsonException {
        // If either part is absent, the whole response is null rather than partly filled.
        if (responseJson.Ttl == null || responseJson.informers == null) {
            return null;
        }

        final InformerTtls ttls = new InformerTtls();
        for (final Map.Entry<String, Long> entry : responseJson.Ttl.entrySet()) {
            ttls.put(entry.getKey(), entry.getValue().longValue());
        }

        final List<Informer> informers = new ArrayList<>(responseJson.informers.size());
        final InformerJsonAdapter informerJsonAdapter = new InformerJsonAdapter();
        for (final InformerJson informerJson : responseJson.informers) {
            // A JsonException from a broken rates or traffic informer propagates and fails the
            // whole response. Weather informers that give null, and unknown types, are simply
            // skipped.
            final Informer informer = informerJsonAdapter.fromJson(informerJson);
            if (informer != null) {
                informers.add(informer);
            }
        }

        return InformersData.create(informers, ttls);
    }

    @ToJson
    InformerResponseJson toJson(final InformersData data) {
        final InformerResponseJson responseJson = new InformerResponseJson();
        // When the data has no TTLs, Ttl stays null, and reading that JSON back returns null at
        // the check in fromJson.
        if (data.getTtls() != null) {
            responseJson.Ttl = data.getTtls().getAll();
        }

        final InformerJsonAdapter informerJsonAdapter = new InformerJsonAdapter();
        // The list is always created, even when no informer is present.
        responseJson.informers = new ArrayList<>();
        if (data.getRates() != null) {
            responseJson.informers.add(informerJsonAdapter.createRatesJson(data.getRates()));
        }
        if (data.getTraffic() != null) {
            responseJson.informers.add(informerJsonAdapter.createTrafficJson(data.getTraffic()));
        }
        if (data.getWeather() != null) {
            responseJson.informers.add(informerJsonAdapter.createWeatherJson(data.getWeather()));
        }

        return responseJson;
    }
}
