package com.yandex.passport.internal.analytics

import android.os.Parcel
import android.os.Parcelable
import app.input3.Converters

/**
 * Where a sign-in came from, as the reports carry it: a source name, the login action it implies
 * (a Converters stage code, 0 for none) and whether it is a relogin of a known account. Parcelled
 * as the name, the action (a presence int, then its stage name) and the flag, as
 * ParcelableDispatchCreator (kind 12) reads them. The sources' names are plain ones.
 */
class AnalyticsFromValue(
    @JvmField val fromValue: String,
    @JvmField val loginAction: Int,
    @JvmField val flag: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromValue)
        if (loginAction == 0) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(Converters.toStageName(loginAction))
        }
        dest.writeInt(if (flag) 1 else 0)
    }

    override fun equals(other: Any?): Boolean =
        other is AnalyticsFromValue && other.fromValue == fromValue && other.loginAction == loginAction && other.flag == flag

    override fun hashCode(): Int = (fromValue.hashCode() * 31 + loginAction) * 31 + flag.hashCode()

    override fun toString(): String = "AnalyticsFromValue(fromValue=$fromValue, loginAction=$loginAction, flag=$flag)"

    /** The save trigger this sign-in source stands for (the account saver reports it). */
    fun toTrigger(): AnalyticsTrigger = AnalyticsTrigger(fromValue)

    companion object {
        @JvmField val externalAction = AnalyticsFromValue("external_action", 0, false)
        @JvmField val SLOTH = AnalyticsFromValue("sloth", 0, false)
        /** A mail account added by its IMAP settings (stage MAILISH_GIMAP). */
        @JvmField val GIMAP = AnalyticsFromValue("gimap", 9, false)
        /** A sign-in by a track id (stage TRACK_ID). */
        @JvmField val TRACK_ID = AnalyticsFromValue("track_id", 11, false)
        @JvmField val TOKEN_LOGIN = AnalyticsFromValue("token_login", 0, false)
        @JvmField val EXCHANGE_MASTER_TOKEN = AnalyticsFromValue("exchange_master_token", 0, false)

        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsFromValue> =
            com.yandex.passport.data.network.ParcelableDispatchCreator(12) as Parcelable.Creator<AnalyticsFromValue>
    }
}
