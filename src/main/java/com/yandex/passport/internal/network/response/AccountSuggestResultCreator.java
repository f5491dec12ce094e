/*
 * Decodes an AccountSuggestResult from a Parcel in two count-prefixed sections: suggested
 * accounts, each read by SuggestedAccount.CREATOR, then account sources stored as enum constant
 * names. The writer must use the same order and counts, or later reads go out of step.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.network.response.AccountSuggestResult.SuggestedAccount;

import java.util.ArrayList;

public final class AccountSuggestResultCreator implements Parcelable.Creator<AccountSuggestResult> {
    @Override
    public final AccountSuggestResult createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(SuggestedAccount.CREATOR.createFromParcel(parcel));
        }
        int readInt2 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(readInt2);
        for (int i2 = 0; i2 != readInt2; i2++) {
            // valueOf throws for a name that no AccountSuggestSource constant has.
            arrayList2.add(AccountSuggestSource.valueOf(parcel.readString()));
        }
        return new AccountSuggestResult(arrayList, arrayList2);
    }

    @Override
    public final AccountSuggestResult[] newArray(int i) {
        return new AccountSuggestResult[i];
    }
}
