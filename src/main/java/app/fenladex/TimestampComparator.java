package app.fenladex;

import model.DeviceInfo;
import backup.SettingsBackup;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders entries by their timestamp, newest first.
public final class TimestampComparator implements Comparator {
    public final int kind;

    public TimestampComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Kind 0 compares DeviceInfo.lastSeen and any other kind compares SettingsBackup.createdAt.
        // Passing right before left gives descending order.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((DeviceInfo) right).getLastSeen(), ((DeviceInfo) left).getLastSeen());
            default:
                return ComparisonsKt.compareValues(((SettingsBackup) right).createdAt, ((SettingsBackup) left).createdAt);
        }
    }
}
