package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of the auth-SDK flow's steps, by kind: 0 InitialState, 1
 * PermissionsAcceptedState, 2 WaitingAcceptState, any other WaitingAccountState.
 */
final class StateCreator implements Parcelable.Creator {
    private final int kind;

    StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new InitialState(parcel);
            case 1:
                return new PermissionsAcceptedState(parcel);
            case 2:
                return new WaitingAcceptState(parcel);
            default:
                return new WaitingAccountState(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new InitialState[size];
            case 1:
                return new PermissionsAcceptedState[size];
            case 2:
                return new WaitingAcceptState[size];
            default:
                return new WaitingAccountState[size];
        }
    }
}
