/*
 * Holds the data of one picture push notification and makes it Parcelable. writeToParcel flattens
 * the fields into an Android Parcel in declaration order, and the CREATOR companion field rebuilds
 * instances from a Parcel. Nullable strings go through writeString, which also accepts null.
 */
package com.yandex.passport.internal.push

import android.os.Parcel
import android.os.Parcelable

data class PicturePayload(
    val uid: Long,
    val trackId: String,
    val pushId: String?,
    val platform: String?,
    val eventName: String?,
    val pushService: String,
    val title: String?,
    val pictures: ArrayList<Int>,
    val expireAt: Long,
    val timeToLive: Long,
    val country: String?,
    val city: String?,
    val application: String?,
    val operatingSystem: String?,
    val userIp: String?,
    val isSilent: Boolean,
    val timestamp: Long,
    val notificationId: Int,
    val extraData: String
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    // The last value is appended without a label.
    override fun toString(): String =
        "PicturePayload(uid=" + uid + ", trackId=" + trackId + ", pushId=" + pushId +
            ", platform=" + platform + ", eventName=" + eventName + ", pushService=" + pushService +
            ", title=" + title + ", pictures=" + pictures + ", expireAt=" + expireAt +
            ", timeToLive=" + timeToLive + ", country=" + country + ", city=" + city +
            ", application=" + application + ", operatingSystem=" + operatingSystem +
            ", userIp=" + userIp + ", isSilent=" + isSilent + ", timestamp=" + timestamp +
            ", notificationId=" + notificationId + "" + extraData + ')'

    /**
     * Any reader of this parcel must read the values back in exactly this order and with the same
     * types, or later fields will be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(uid)
        writeString(trackId)
        writeString(pushId)
        writeString(platform)
        writeString(eventName)
        writeString(pushService)
        writeString(title)
        // The list is written as its size followed by each element, so a reader needs the size
        // first to know how many ints follow. An empty list writes only 0.
        writeInt(pictures.size)
        pictures.forEach(::writeInt)
        writeLong(expireAt)
        writeLong(timeToLive)
        writeString(country)
        writeString(city)
        writeString(application)
        writeString(operatingSystem)
        writeString(userIp)
        // Parcel has no plain boolean write here, so the flag is stored as the int 1 or 0.
        writeInt(if (isSilent) 1 else 0)
        writeLong(timestamp)
        writeInt(notificationId)
        writeString(extraData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicturePayload> = SilentPushPropertiesCreator()
    }
}
