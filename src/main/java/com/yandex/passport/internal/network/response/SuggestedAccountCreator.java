/*
 * Decodes a SuggestedAccount from a Parcel: five strings, a count-prefixed list of kinds stored as
 * enum names, an int, an optional login action and a boolean.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.internal.network.response.AccountSuggestResult.SuggestedAccount;

import java.util.ArrayList;

public final class SuggestedAccountCreator implements Parcelable.Creator<SuggestedAccount> {
    @Override
    public final SuggestedAccount createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList kinds = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            kinds.add(SuggestedAccountKind.valueOf(parcel.readString()));
        }
        int readInt2 = parcel.readInt();
        // Arguments are evaluated left to right: a presence int of 0 gives a null action,
        // otherwise the action's name follows; the last int is the boolean, true when nonzero.
        return new SuggestedAccount(readString, readString2, readString3, readString4, readString5, kinds, readInt2, parcel.readInt() == 0 ? null : PassportLoginAction.valueOf(parcel.readString()), parcel.readInt() != 0);
    }

    @Override
    public final SuggestedAccount[] newArray(int i) {
        return new SuggestedAccount[i];
    }
}
