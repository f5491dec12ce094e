/*
 * Parcelable waiting state holding an optional uid and a forceLogin flag; its nextState always
 * returns null, so the chain produces nothing further from it. The flag is written as one byte, 1
 * for true and 0 for false, and any nonzero byte reads back as true.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.Uid;

class WaitingAccountState extends BaseState implements Parcelable {

    public static final Parcelable.Creator<WaitingAccountState> CREATOR = new StateCreator(3);

    public final Uid uid;
    public final boolean forceLogin;

    public WaitingAccountState(Parcel parcel) {
        this.uid = (Uid) parcel.readParcelable(Uid.class.getClassLoader());
        this.forceLogin = parcel.readByte() != 0;
    }

    public WaitingAccountState(Uid uid, boolean forceLogin) {
        this.uid = uid;
        this.forceLogin = forceLogin;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.uid, flags);
        parcel.writeByte((byte) (this.forceLogin ? 1 : 0));
    }

    @Override
    public final BaseState nextState(AuthSdkContext context) {
        return null;
    }
}
