/*
 * Decodes a Scope from a Parcel: a string, then a count followed by that many permissions, each
 * read by Permission.CREATOR.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult.Permission;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult.Scope;

import java.util.ArrayList;

public final class ScopeCreator implements Parcelable.Creator<Scope> {
    @Override
    public final Scope createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        // A count of 0 gives an empty list; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(Permission.CREATOR.createFromParcel(parcel));
        }
        return new Scope(readString, arrayList);
    }

    @Override
    public final Scope[] newArray(int i) {
        return new Scope[i];
    }
}
