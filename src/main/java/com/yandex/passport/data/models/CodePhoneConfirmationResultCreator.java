/*
 * Rebuilds a code-based phone confirmation result from a parcel, reading a long, a string and an
 * int in that order, and supplies typed arrays.
 */
package com.yandex.passport.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodePhoneConfirmationResultCreator implements Parcelable.Creator<PhoneConfirmationResult.CodePhoneConfirmationResult> {
    @Override // android.os.Parcelable.Creator
    public final PhoneConfirmationResult.CodePhoneConfirmationResult createFromParcel(Parcel parcel) {
        long longValue = parcel.readLong();
        String text = parcel.readString();
        int intValue = parcel.readInt();
        // The constructor wants (long, int, text), so the string read second is passed last.
        return new PhoneConfirmationResult.CodePhoneConfirmationResult(longValue, intValue, text);
    }

    @Override // android.os.Parcelable.Creator
    public final PhoneConfirmationResult.CodePhoneConfirmationResult[] newArray(int size) {
        return new PhoneConfirmationResult.CodePhoneConfirmationResult[size];
    }
}
