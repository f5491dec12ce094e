package sessions;

/**
 * One entry of the settings' sessions list (app.fenladex.SettingsCallback): when it was recorded
 * (milliseconds since the epoch) and the device it was recorded on.
 */
public final class SessionRecord {
    public final long timestamp;
    public final String deviceName;
    public final String deviceId;

    public SessionRecord(long timestamp, String deviceName, String deviceId) {
        this.timestamp = timestamp;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
    }
}
