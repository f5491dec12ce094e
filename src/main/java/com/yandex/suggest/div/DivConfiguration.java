package com.yandex.suggest.div;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the suggest request asks for div (rich layout) suggests; DEFAULT does not.
 */
public class DivConfiguration implements Parcelable {
    public static final Parcelable.Creator<DivConfiguration> CREATOR = new Parcelable.Creator<DivConfiguration>() {
        @Override
        public DivConfiguration createFromParcel(Parcel parcel) {
            return new DivConfiguration(parcel);
        }

        @Override
        public DivConfiguration[] newArray(int size) {
            return new DivConfiguration[size];
        }
    };
    public static final DivConfiguration DEFAULT = new DivConfiguration();

    public final boolean mRichDivEnabled;

    public DivConfiguration() {
        mRichDivEnabled = false;
    }

    public DivConfiguration(Parcel parcel) {
        mRichDivEnabled = parcel.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (mRichDivEnabled ? 1 : 0));
    }
}
