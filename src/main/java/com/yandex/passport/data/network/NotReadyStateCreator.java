/*
 * Restores GetTrackFromMagicRequest.State.NotReady from a Parcel as its single shared instance and
 * builds arrays typed for it.
 */
package com.yandex.passport.data.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotReadyStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads and discards one int so the parcel position moves past it; the value does not
        // affect what is returned.
        parcel.readInt();
        return GetTrackFromMagicRequest.State.NotReady.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        // Produces an array of the requested length with every slot null.
        return new GetTrackFromMagicRequest.State.NotReady[i];
    }
}
