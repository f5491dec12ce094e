/*
 * Rebuilds a confirmed phone result that carries no data. One int is read from the parcel and
 * discarded only to move past it, and each call returns a new empty instance.
 */
package com.yandex.passport.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfirmedPhoneConfirmationResultCreator implements Parcelable.Creator<PhoneConfirmationResult.ConfirmedPhoneConfirmationResult> {
    @Override // android.os.Parcelable.Creator
    public final PhoneConfirmationResult.ConfirmedPhoneConfirmationResult createFromParcel(Parcel parcel) {
        parcel.readInt();
        return new PhoneConfirmationResult.ConfirmedPhoneConfirmationResult();
    }

    @Override // android.os.Parcelable.Creator
    public final PhoneConfirmationResult.ConfirmedPhoneConfirmationResult[] newArray(int size) {
        return new PhoneConfirmationResult.ConfirmedPhoneConfirmationResult[size];
    }
}
