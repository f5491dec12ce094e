package com.yandex.passport.data.network.token;

/**
 * Helpers shared by the network token requests and the config: the keys under which a location's
 * values are kept (their formats are given nowhere: plain ones). The kind chosen at construction
 * tells the instances of the request wiring apart.
 */
public final class ExternalActionIntents {
    public final int kind;

    public ExternalActionIntents(int kind) {
        this.kind = kind;
    }

    /** The key naming a backend location. */
    public static String locationKeyOf(long locationId) {
        return "location_" + locationId;
    }

    /** The preferences key of the value stored for a location. */
    public static String preferenceKeyOf(long locationId) {
        return "stored_value_" + locationId;
    }
}
