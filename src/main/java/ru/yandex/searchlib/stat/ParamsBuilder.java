/*
 * Ordered, chainable attribute map for MetricaLogger events: a LinkedHashMap keeps insertion
 * order, and putting an existing key replaces its value but keeps its first position.
 */
package ru.yandex.searchlib.stat;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamsBuilder {
    private final Map<String, Object> params;

    public ParamsBuilder() {
        params = new LinkedHashMap<>();
    }

    public ParamsBuilder(int initialCapacity) {
        params = new LinkedHashMap<>(initialCapacity);
    }

    public <T> ParamsBuilder put(String key, T value) {
        params.put(key, value);
        return this;
    }

    public <T> ParamsBuilder putIf(String key, T value, boolean condition) {
        if (condition) {
            put(key, value);
        }
        return this;
    }

    /**
     * Copies each entry of the other builder through put, so its values win over existing keys.
     */
    public ParamsBuilder putAll(ParamsBuilder params) {
        for (Map.Entry<String, Object> entry : params.params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Returns the live map, so later puts show up in it.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
