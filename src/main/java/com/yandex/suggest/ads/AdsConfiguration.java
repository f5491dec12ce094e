/*
 * Immutable, parcelable ads settings: a requery delay and latency limit, a show-counter delay,
 * three tri-state flags, and a server parameter string that is also parsed into a map. The public
 * constructor always leaves the three Boolean flags null, so only an instance read from a Parcel
 * can carry them. writeToParcel and the Parcel constructor must keep one field order (show flag,
 * favicons flag, counter delay, parameter string, requery flag, max latency, requery delay), or
 * values would be read into the wrong fields.
 */
package com.yandex.suggest.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.utils.UrlUtils;

import java.util.Map;

public class AdsConfiguration implements Parcelable {

    public static final AdsConfiguration DEFAULT;

    static {
        // DEFAULT takes the Builder's fixed values: empty parameters, 500 ms max requery latency,
        // 200 ms requery delay and a 5000 ms counter delay.
        final Builder builder = new Builder();
        DEFAULT = new AdsConfiguration(builder.serverAdditionalParams, builder.maxRequeryLatencyMs,
                builder.requeryDelay, builder.showCounterDelayMs);
    }

    public final Boolean mShow;
    public final Boolean mShowFavicons;
    @Nullable
    public final Boolean mHasRequery;
    public final long mRequeryDelay;
    public final long mMaxRequeryLatencyMs;
    public final int mShowCounterDelayMs;
    @NonNull
    public final String mServerAdditionalParams;

    @NonNull
    public final Map<String, String> serverParams;

    public AdsConfiguration(@Nullable String serverAdditionalParams,
                            long maxRequeryLatencyMs,
                            long requeryDelay, int showCounterDelayMs) {
        mShow = null;
        mShowFavicons = null;

        mShowCounterDelayMs = showCounterDelayMs;
        // A null parameter string becomes empty, so serverParams is always parsed from a non-null
        // string and equals and hashCode can call methods on it.
        mServerAdditionalParams = serverAdditionalParams != null ? serverAdditionalParams : "";
        serverParams = UrlUtils.parseQueryParams(mServerAdditionalParams);

        mHasRequery = null;
        mMaxRequeryLatencyMs = maxRequeryLatencyMs;
        mRequeryDelay = requeryDelay;
    }

    public AdsConfiguration(Parcel in) {
        // Tri-state byte: 0 is false, 1 is true, and anything else (writeToParcel uses -1) is
        // null.
        int value = in.readByte();
        switch (value) {
            case 0:
                mShow = Boolean.FALSE;
                break;
            case 1:
                mShow = Boolean.TRUE;
                break;
            default:
                mShow = null;
                break;
        }

        value = in.readByte();
        switch (value) {
            case 0:
                mShowFavicons = Boolean.FALSE;
                break;
            case 1:
                mShowFavicons = Boolean.TRUE;
                break;
            default:
                mShowFavicons = null;
                break;
        }

        mShowCounterDelayMs = in.readInt();
        String addServerParamsString = in.readString();
        mServerAdditionalParams = addServerParamsString != null ? addServerParamsString : "";
        serverParams = UrlUtils.parseQueryParams(mServerAdditionalParams);

        value = in.readByte();
        // Same tri-state byte encoding as the two flags above.
        mHasRequery = value == 0 ? Boolean.FALSE : value == 1 ? Boolean.TRUE : null;
        mMaxRequeryLatencyMs = in.readLong();
        mRequeryDelay = in.readLong();
    }

    /**
     * CREATOR rebuilds an instance through the Parcel constructor, as the Parcelable contract
     * requires.
     */
    public static final Creator<AdsConfiguration> CREATOR = new Creator<AdsConfiguration>() {
        @Override
        public AdsConfiguration createFromParcel(Parcel in) {
            return new AdsConfiguration(in);
        }

        @Override
        public AdsConfiguration[] newArray(int size) {
            return new AdsConfiguration[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares every field except serverParams, which is derived from mServerAdditionalParams and
     * so follows it.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof AdsConfiguration))
            return false;

        AdsConfiguration that = (AdsConfiguration) o;
        if (mShow != that.mShow)
            return false;
        if (mShowFavicons != that.mShowFavicons)
            return false;
        if (mHasRequery != that.mHasRequery)
            return false;
        if (mRequeryDelay != that.mRequeryDelay)
            return false;
        if (mMaxRequeryLatencyMs != that.mMaxRequeryLatencyMs)
            return false;
        if (mShowCounterDelayMs != that.mShowCounterDelayMs)
            return false;
        if (!mServerAdditionalParams.equals(that.mServerAdditionalParams))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = mShow != null ? mShow.hashCode() : 0;
        result = 31 * result + (mShowFavicons != null ? mShowFavicons.hashCode() : 0);
        result = 31 * result + (mHasRequery != null ? mHasRequery.hashCode() : 0);
        // The long delays are cast to int, which keeps their low 32 bits; a 200 ms delay adds 200
        // unchanged.
        result = 31 * result + (int) mRequeryDelay;
        result = 31 * result + (int) mMaxRequeryLatencyMs;
        result = 31 * result + mShowCounterDelayMs;
        result = 31 * result + mServerAdditionalParams.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String builder = "AdsConfiguration{" +
                "mShow=" + mShow +
                ", mShowFavicons=" + mShowFavicons +
                ", mHasRequery=" + mHasRequery +
                ", mRequeryDelay=" + mRequeryDelay +
                ", mMaxRequeryLatencyMs=" + mMaxRequeryLatencyMs +
                ", mShowCounterDelayMs=" + mShowCounterDelayMs +
                ", mServerAdditionalParams='" + mServerAdditionalParams + '\'' +
                '}';
        return builder;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes null as -1, true as 1 and false as 0, matching what the Parcel constructor
        // decodes.
        dest.writeByte((byte) (mShow == null ? -1 : mShow ? 1 : 0));
        dest.writeByte((byte) (mShowFavicons == null ? -1 : mShowFavicons ? 1 : 0));
        dest.writeInt(mShowCounterDelayMs);
        dest.writeString(mServerAdditionalParams);
        dest.writeByte((byte) (mHasRequery == null ? -1 : mHasRequery ? 1 : 0));
        dest.writeLong(mMaxRequeryLatencyMs);
        dest.writeLong(mRequeryDelay);
    }

    /**
     * Holds only the fixed default values. Its fields are final and it has no setters, so every
     * Builder carries the same values.
     */
    public static class Builder {
        public final int showCounterDelayMs;
        public final String serverAdditionalParams;
        public final long maxRequeryLatencyMs;
        public final long requeryDelay;

        public Builder() {
            final AdsConfiguration defaultConfig = AdsConfiguration.DEFAULT;
            showCounterDelayMs = 5000;
            serverAdditionalParams = "";
            maxRequeryLatencyMs = 500;
            requeryDelay = 200;
        }
    }
}
