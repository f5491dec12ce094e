/*
 * Rebuilds a bind-phone confirmation result from a parcel and makes typed arrays for the
 * Parcelable system. Values come out in the order string, string, long, int, and that reading
 * order must match how the parcel holds them.
 */
package com.yandex.passport.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class BindPhoneConfirmationResultCreator implements Parcelable.Creator<PhoneConfirmationResult.BindPhoneConfirmationResult> {
    @Override // android.os.Parcelable.Creator
    public final PhoneConfirmationResult.BindPhoneConfirmationResult createFromParcel(Parcel parcel) {
        String first = parcel.readString();
        String second = parcel.readString();
        long longValue = parcel.readLong();
        int intValue = parcel.readInt();
        // The constructor takes (long, first string, int, second string), not the reading order.
        return new PhoneConfirmationResult.BindPhoneConfirmationResult(longValue, first, intValue, second);
    }

    @Override // android.os.Parcelable.Creator
    public final PhoneConfirmationResult.BindPhoneConfirmationResult[] newArray(int size) {
        return new PhoneConfirmationResult.BindPhoneConfirmationResult[size];
    }
}
