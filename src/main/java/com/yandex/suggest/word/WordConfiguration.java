package com.yandex.suggest.word;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether word suggests end with a space (the request's esn): -1 leaves it to the server, as DEFAULT does.
 */
public class WordConfiguration implements Parcelable {
    public static final Parcelable.Creator<WordConfiguration> CREATOR = new Parcelable.Creator<WordConfiguration>() {
        @Override
        public WordConfiguration createFromParcel(Parcel parcel) {
            return new WordConfiguration(parcel);
        }

        @Override
        public WordConfiguration[] newArray(int size) {
            return new WordConfiguration[size];
        }
    };
    public static final WordConfiguration DEFAULT = new WordConfiguration();

    public final int mEndSpaceNeeded;

    public WordConfiguration() {
        mEndSpaceNeeded = -1;
    }

    public WordConfiguration(Parcel parcel) {
        mEndSpaceNeeded = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mEndSpaceNeeded);
    }
}
