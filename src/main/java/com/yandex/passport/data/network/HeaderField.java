/*
 * A Parcelable creator that rebuilds GetTrackFromMagicRequest.State.UnknownState from one string
 * read from the parcel. It also allocates typed arrays of that state.
 */
package com.yandex.passport.data.network;

import android.os.Parcel;
import android.os.Parcelable;

public final class HeaderField implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GetTrackFromMagicRequest.State.UnknownState(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetTrackFromMagicRequest.State.UnknownState[i];
    }
}
