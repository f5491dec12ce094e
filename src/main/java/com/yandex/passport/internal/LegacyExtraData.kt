package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * The account data of the older SDK versions' "extra_data" (TokenResponseHelper parses it): the
 * uid, display name, default avatar, avatar-empty/staff/beta-tester marks, the disk and mail
 * pincodes and the newest time among the entries. Written to a parcel in constructor order, a
 * nullable value after a presence int (the order ParcelableDispatchCreator case 7 reads).
 */
data class LegacyExtraData(
    @JvmField val uid: Long?,
    @JvmField val displayName: String?,
    @JvmField val defaultAvatar: String?,
    @JvmField val isAvatarEmpty: Boolean?,
    @JvmField val isStaff: Boolean?,
    @JvmField val isBetaTester: Boolean?,
    @JvmField val diskPin: String?,
    @JvmField val mailPin: String?,
    @JvmField val updatedAt: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (uid == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(uid) }
        dest.writeString(displayName)
        dest.writeString(defaultAvatar)
        writeBoolean(dest, isAvatarEmpty)
        writeBoolean(dest, isStaff)
        writeBoolean(dest, isBetaTester)
        dest.writeString(diskPin)
        dest.writeString(mailPin)
        dest.writeLong(updatedAt)
    }

    private fun writeBoolean(dest: Parcel, value: Boolean?) {
        if (value == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (value) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<LegacyExtraData> {
        override fun createFromParcel(parcel: Parcel): LegacyExtraData {
            val uid = if (parcel.readInt() == 0) null else parcel.readLong()
            val displayName = parcel.readString()
            val defaultAvatar = parcel.readString()
            val avatarEmpty = readBoolean(parcel)
            val staff = readBoolean(parcel)
            val betaTester = readBoolean(parcel)
            return LegacyExtraData(uid, displayName, defaultAvatar, avatarEmpty, staff, betaTester,
                parcel.readString(), parcel.readString(), parcel.readLong())
        }

        private fun readBoolean(parcel: Parcel): Boolean? =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0

        override fun newArray(size: Int): Array<LegacyExtraData?> = arrayOfNulls(size)
    }
}
