package com.yandex.suggest.turbo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which turbo-app suggests the suggest request asks for, and the extra query parameters sent with
 * them. DEFAULT asks for none. Parcelled as three bytes and a string, in field order.
 */
public class TurboAppConfiguration implements Parcelable {
    public static final Parcelable.Creator<TurboAppConfiguration> CREATOR = new Parcelable.Creator<TurboAppConfiguration>() {
        @Override
        public TurboAppConfiguration createFromParcel(Parcel parcel) {
            return new TurboAppConfiguration(parcel);
        }

        @Override
        public TurboAppConfiguration[] newArray(int size) {
            return new TurboAppConfiguration[size];
        }
    };
    public static final TurboAppConfiguration DEFAULT = new TurboAppConfiguration();

    public final boolean mIsEnabled;
    public final boolean mNiceAppsEnabled;
    public final boolean mCarouselAllowed;
    /** Extra query parameters in "key=value&..." form. */
    public final String mRequestParams;

    public TurboAppConfiguration() {
        mIsEnabled = false;
        mNiceAppsEnabled = false;
        mCarouselAllowed = false;
        mRequestParams = "";
    }

    public TurboAppConfiguration(Parcel parcel) {
        mIsEnabled = parcel.readByte() != 0;
        mNiceAppsEnabled = parcel.readByte() != 0;
        mCarouselAllowed = parcel.readByte() != 0;
        mRequestParams = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (mIsEnabled ? 1 : 0));
        parcel.writeByte((byte) (mNiceAppsEnabled ? 1 : 0));
        parcel.writeByte((byte) (mCarouselAllowed ? 1 : 0));
        parcel.writeString(mRequestParams);
    }
}
