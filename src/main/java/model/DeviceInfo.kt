/*
 * Describes a device by name, optional id and last-seen time.
 */
package model

import java.util.Date

class DeviceInfo(val deviceName: String, val deviceId: String?, val lastSeen: Date?) {

    /**
     * Equality and hashing use deviceId alone, so records with the same id but different names or
     * times are equal, as are two with null ids.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (DeviceInfo::class.java != other?.javaClass) return false
        val o: DeviceInfo = other as DeviceInfo
        return this.deviceId == o.deviceId
    }

    override fun hashCode(): Int {
        return deviceId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "device_name = " + deviceName + "; device_id = " + deviceId
    }
}
