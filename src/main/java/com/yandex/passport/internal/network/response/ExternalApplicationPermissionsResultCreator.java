/*
 * Decodes an ExternalApplicationPermissionsResult from a Parcel field by field: three strings, a
 * count-prefixed scope list, a boolean stored as an int, then two more count-prefixed scope lists,
 * each scope read by Scope.CREATOR. The read order is the wire format, so it must match the writer
 * exactly.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult.Scope;

import java.util.ArrayList;

public final class ExternalApplicationPermissionsResultCreator implements Parcelable.Creator<ExternalApplicationPermissionsResult> {
    @Override
    public final ExternalApplicationPermissionsResult createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(Scope.CREATOR.createFromParcel(parcel));
        }
        // Any nonzero int reads as true; only 0 is false.
        boolean z = parcel.readInt() != 0;
        // The second and third scope lists share the first list's layout: a count, then that many
        // scopes.
        int readInt2 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(readInt2);
        for (int i2 = 0; i2 != readInt2; i2++) {
            arrayList2.add(Scope.CREATOR.createFromParcel(parcel));
        }
        int readInt3 = parcel.readInt();
        ArrayList arrayList3 = new ArrayList(readInt3);
        for (int i3 = 0; i3 != readInt3; i3++) {
            arrayList3.add(Scope.CREATOR.createFromParcel(parcel));
        }
        return new ExternalApplicationPermissionsResult(readString, readString2, readString3, arrayList, z, arrayList2, arrayList3);
    }

    @Override
    public final ExternalApplicationPermissionsResult[] newArray(int i) {
        return new ExternalApplicationPermissionsResult[i];
    }
}
