/*
 * Decodes a Permission from two consecutive parcel strings.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult.Permission;

public final class PermissionCreator implements Parcelable.Creator<Permission> {
    @Override
    public final Permission createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the first string read becomes the first
        // constructor argument.
        return new Permission(parcel.readString(), parcel.readString());
    }

    @Override
    public final Permission[] newArray(int i) {
        return new Permission[i];
    }
}
