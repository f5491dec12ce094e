package ru.yandex.common.clid;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A partner id (clid) of one type that one application registered, as stored in the clid
 * database and passed between applications through the clid service.
 */
public class ClidItem implements Parcelable {

    private final String identity;
    private final String type;
    private final String application;
    private final int version;
    private final long timestamp;
    private final String clid;

    public ClidItem(String identity, String type, String application, int version, long timestamp, String clid) {
        this.identity = identity;
        this.type = type;
        this.application = application;
        this.version = version;
        this.timestamp = timestamp;
        this.clid = clid;
    }

    protected ClidItem(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readInt(), in.readLong(), in.readString());
    }

    public String getIdentity() {
        return identity;
    }

    public String getType() {
        return type;
    }

    public String getApplication() {
        return application;
    }

    public int getVersion() {
        return version;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getClid() {
        return clid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identity);
        dest.writeString(type);
        dest.writeString(application);
        dest.writeInt(version);
        dest.writeLong(timestamp);
        dest.writeString(clid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClidItem> CREATOR = new Creator<ClidItem>() {
        @Override
        public ClidItem createFromParcel(Parcel in) {
            return new ClidItem(in);
        }

        @Override
        public ClidItem[] newArray(int size) {
            return new ClidItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClidItem)) return false;
        final ClidItem other = (ClidItem) o;
        return version == other.version && timestamp == other.timestamp
                && Objects.equals(identity, other.identity) && Objects.equals(type, other.type)
                && Objects.equals(application, other.application) && Objects.equals(clid, other.clid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identity, type, application, version, timestamp, clid);
    }

    /** The fields that tell this clid apart, for the debug log. */
    public String toLogString() {
        return application + " " + type + " " + clid + " v" + version + " " + timestamp;
    }

    @Override
    public String toString() {
        return "ClidItem{identity=" + identity + ", type=" + type + ", application=" + application
                + ", version=" + version + ", timestamp=" + timestamp + ", clid=" + clid + "}";
    }
}
