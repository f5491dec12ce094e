package com.yandex.passport.internal.credentials

import android.os.Parcel
import com.yandex.passport.common.account.AccountUid

/**
 * Writes an account uid as its environment's name and its value; a null uid is a 0 presence flag,
 * a present one a 1 before them.
 */
fun Parcel.writeUidToParcel(uid: AccountUid?) {
    if (uid == null) {
        writeInt(0)
        return
    }
    writeInt(1)
    writeString(uid.environment().name)
    writeLong(uid.value)
}

/** Writes a boolean as the int 1 or 0. */
fun Parcel.writeBooleanToParcel(value: Boolean) {
    writeInt(if (value) 1 else 0)
}
