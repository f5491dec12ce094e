/*
 * Rebuilds a HostResponse.PushTokenResponse from a Parcel by reading a single string, which may be
 * null, and creates typed arrays for Parcelable array reads.
 */
package com.yandex.passport.internal.provider.communication;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushTokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HostResponse.PushTokenResponse(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new HostResponse.PushTokenResponse[size];
    }
}
