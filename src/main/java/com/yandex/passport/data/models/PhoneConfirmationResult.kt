package com.yandex.passport.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome of asking the backend to confirm a phone number.
 */
sealed class PhoneConfirmationResult : Parcelable {

    override fun describeContents(): Int = 0

    /** A code was sent: it has codeLength digits and may be sent again after resendDelayMillis. */
    class CodePhoneConfirmationResult(
        @JvmField val resendDelayMillis: Long,
        @JvmField val codeLength: Int,
        @JvmField val confirmationInfo: String?,
    ) : PhoneConfirmationResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(resendDelayMillis)
            dest.writeString(confirmationInfo)
            dest.writeInt(codeLength)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CodePhoneConfirmationResult> = CodePhoneConfirmationResultCreator()
        }
    }

    /** The number is already confirmed. */
    class ConfirmedPhoneConfirmationResult : PhoneConfirmationResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ConfirmedPhoneConfirmationResult> = ConfirmedPhoneConfirmationResultCreator()
        }
    }

    /**
     * A code was sent to bind the number: like CodePhoneConfirmationResult, with the track and the
     * number it belongs to.
     */
    class BindPhoneConfirmationResult(
        @JvmField val resendDelayMillis: Long,
        @JvmField val trackId: String?,
        @JvmField val codeLength: Int,
        @JvmField val phoneNumber: String?,
    ) : PhoneConfirmationResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(trackId)
            dest.writeString(phoneNumber)
            dest.writeLong(resendDelayMillis)
            dest.writeInt(codeLength)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BindPhoneConfirmationResult> = BindPhoneConfirmationResultCreator() as Parcelable.Creator<BindPhoneConfirmationResult>
        }
    }
}
