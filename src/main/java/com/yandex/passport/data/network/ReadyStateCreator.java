/*
 * Restores GetTrackFromMagicRequest.State.Ready from a Parcel as its single shared instance and
 * builds arrays typed for it.
 */
package com.yandex.passport.data.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReadyStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads and discards one int to advance the parcel position; the returned object is always
        // the same singleton.
        parcel.readInt();
        return GetTrackFromMagicRequest.State.Ready.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        // Produces an array of the requested length filled with null.
        return new GetTrackFromMagicRequest.State.Ready[i];
    }
}
