/*
 * Rebuilds an IPCCommand.PushTokenCommand from a Parcel by reading one string and mapping it with
 * PushPlatform.valueOf.
 */
package com.yandex.passport.internal.provider.communication;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.PushPlatform;

public final class PushTokenCommandCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // valueOf throws IllegalArgumentException for a string that matches no PushPlatform
        // constant, and NullPointerException if the string read is null.
        return new IPCCommand.PushTokenCommand(PushPlatform.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new IPCCommand.PushTokenCommand[size];
    }
}
