/*
 * A value type for one backend location, identified only by its numeric location id. Its key
 * string is derived from that id once, at construction.
 */
package com.yandex.passport.internal.config;

import com.yandex.passport.data.network.token.ExternalActionIntents;

public final class Backend {
    public final String locationKey;
    public final long locationId;

    public Backend(long locationId) {
        this.locationId = locationId;
        // locationKey is computed from the id but is left out of equals and hashCode. Two Backends
        // with the same id therefore always compare equal.
        this.locationKey = ExternalActionIntents.locationKeyOf(locationId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Backend)) {
            return false;
        }
        return this.locationId == ((Backend) obj).locationId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.locationId);
    }

    @Override
    public final String toString() {
        return "Backend(locationId=" + this.locationId + ')';
    }
}
