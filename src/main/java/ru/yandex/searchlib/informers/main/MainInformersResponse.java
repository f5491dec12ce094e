/*
 * Combines per-informer responses and region fields into one result. The private constructor
 * leaves create as the only way to build an instance. create copies the region values and indexes
 * each non-null response by its informer id. Callers read back a typed response by name, a Region,
 * or a per-informer ttl.
 */
package ru.yandex.searchlib.informers.main;

import java.util.Collection;
import java.util.Map;

import ru.yandex.searchlib.informers.CombinableInformersResponse;
import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;

public class MainInformersResponse implements CombinableInformersResponse {

    /**
     * Capacity comes from the number of known informer names.
     */
    private final Map<String, InformerResponse> responses =
            new androidx.collection.ArrayMap<>(MainInformers.informerNames.size());

    /**
     * All three region fields may stay null; getRegion checks them.
     */
    private Integer regionId = null;
    private String regionName = null;
    private String regionCountry = null;

    private MainInformersResponse() {
    }

    public static MainInformersResponse create(final Collection<InformerResponse> responses,
                                               final Integer regionId,
                                               final String regionName,
                                               final String regionCountry) {
        final MainInformersResponse result = new MainInformersResponse();

        result.regionId = regionId;
        result.regionName = regionName;
        result.regionCountry = regionCountry;

        // A null collection leaves the map empty. When two responses share an id, the later one
        // overwrites the earlier.
        if (responses != null) {
            for (final InformerResponse response : responses) {
                if (response != null) {
                    // Responses without data are stored as null under their informer id
                    final InformerResponse filteredResponse;
                    if (response.hasData()) {
                        filteredResponse = response;
                    } else {
                        filteredResponse = null;
                    }
                    // A response without data keeps its key with a null value, so containsKey can
                    // tell it apart from an informer that never answered.
                    result.responses.put(response.getInformerId(), filteredResponse);
                }
            }
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getResponse(final String informerName) {
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller uses
        // the value. Returns null for unknown ids and for responses without data.
        return (T) getResponses().get(informerName);
    }

    /** getResponse, by the name the home API retriever reads an informer's part. */
    public <T> T getInformerResponse(final String informerName) {
        return getResponse(informerName);
    }

    public Region getRegion() {
        // Needs both the id and the name; the country may be null. Each call creates a new
        // RegionImpl.
        if (regionId != null && regionName != null) {
            return new RegionImpl(regionId, regionName, regionCountry);
        }
        return null;
    }

    /**
     * Returns the internal map itself, so any change a caller makes affects this response.
     */
    public Map<String, InformerResponse> getResponses() {
        return responses;
    }

    /**
     * A missing response, or one without data, gives Long.MAX_VALUE. Any stored response must
     * extend MainInformerResponse, or this assignment throws ClassCastException.
     */
    public long getResponseTtl(final String informerId) {
        final MainInformerResponse response = getResponse(informerId);
        if (response == null) {
            return Long.MAX_VALUE;
        }
        return response.getTtl2();
    }
}
