/*
 * Immutable value that pairs a first-request flag with ManagingPlusDevicesProperties. Equality,
 * hashing and the text form are all built from both fields.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices;

import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties;

public final class TryAddPlusDevice extends PassportUiHelpers {
    public final boolean isFirstRequest;
    public final ManagingPlusDevicesProperties properties;

    public TryAddPlusDevice(boolean isFirstRequest, ManagingPlusDevicesProperties managingPlusDevicesProperties) {
        this.isFirstRequest = isFirstRequest;
        this.properties = managingPlusDevicesProperties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TryAddPlusDevice)) {
            return false;
        }
        TryAddPlusDevice tryAddPlusDevice = (TryAddPlusDevice) obj;
        // properties must be non-null on this side, or equals throws NullPointerException.
        return this.isFirstRequest == tryAddPlusDevice.isFirstRequest && this.properties.equals(tryAddPlusDevice.properties);
    }

    @Override
    public final int hashCode() {
        // Example: for isFirstRequest true, Boolean.hashCode gives 1231, and 1231 * 31 = 38161, so
        // the result is properties.hashCode() + 38161.
        return this.properties.hashCode() + (Boolean.hashCode(this.isFirstRequest) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isFirstRequest;
        ManagingPlusDevicesProperties managingPlusDevicesProperties = this.properties;
        StringBuilder sb = new StringBuilder();
        // Produces text such as TryAddPlusDevice(isFirstRequest=true, properties=...), with the
        // properties' own toString at the end.
        sb.append("TryAddPlusDevice(isFirstRequest=");
        sb.append(z);
        sb.append(", properties=");
        sb.append(managingPlusDevicesProperties);
        sb.append(")");
        return sb.toString();
    }
}
