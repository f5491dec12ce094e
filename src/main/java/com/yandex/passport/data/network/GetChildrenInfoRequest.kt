package com.yandex.passport.data.network

import android.os.Parcel
import android.os.Parcelable

/** The backend's children-info request; its answer lists the family's child members. */
class GetChildrenInfoRequest {

    /**
     * One child member of the account's family: uid, whether it is a child account, logins, names
     * and avatar (the field names beyond the uid are given nowhere: plain ones, in the order the
     * parcels carry them).
     */
    data class Member(
        val uid: Long,
        val isChild: Boolean,
        val displayLogin: String?,
        val publicName: String?,
        val phoneNumber: String?,
        val avatarUrl: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(uid)
            out.writeInt(if (isChild) 1 else 0)
            out.writeString(displayLogin)
            out.writeString(publicName)
            out.writeString(phoneNumber)
            out.writeString(avatarUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Member> = object : Parcelable.Creator<Member> {
                override fun createFromParcel(parcel: Parcel): Member = Member(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

                override fun newArray(size: Int): Array<Member?> = arrayOfNulls(size)
            }
        }
    }
}
