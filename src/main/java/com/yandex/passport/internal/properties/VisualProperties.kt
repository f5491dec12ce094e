/*
 * Carries fifteen display options across a Parcel as one flat stream. writeToParcel and CREATOR
 * must list the fields in exactly the same order, because nothing marks where one field ends.
 * Booleans are ints 1 or 0, the hint variant is its enum name, and the messages and logo text are
 * nullable strings. The account list and progress settings are written inline by their own
 * methods.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportIdentifierHintVariant
import com.yandex.passport.internal.entities.ParcelableCreator

data class VisualProperties(
    val isNoReturnToHost: Boolean,
    val isSkipButtonShown: Boolean,
    val blockBackButton: Boolean,
    val identifierHintVariant: PassportIdentifierHintVariant,
    val isSocialAuthorizationEnabled: Boolean,
    val authMessage: String?,
    val usernameMessage: String?,
    val registrationMessage: String?,
    val deleteAccountMessage: String?,
    val isPreferPhonishAuth: Boolean,
    val isChoosingAnotherAccountOnReloginButtonHidden: Boolean,
    val customLogoText: String?,
    val accountListProperties: AccountListProperties,
    val progressProperties: ProgressProperties,
    val isShowBackgroundAfterAuth: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            VisualProperties(
                inParcel.readInt() != 0, inParcel.readInt() != 0, inParcel.readInt() != 0,
                PassportIdentifierHintVariant.valueOf(checkNotNull(inParcel.readString())), inParcel.readInt() != 0,
                inParcel.readString(), inParcel.readString(), inParcel.readString(), inParcel.readString(),
                inParcel.readInt() != 0, inParcel.readInt() != 0,
                inParcel.readString(),
                AccountListProperties.CREATOR.createFromParcel(inParcel),
                ProgressProperties.CREATOR.createFromParcel(inParcel),
                inParcel.readInt() != 0,
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isNoReturnToHost) 1 else 0)
        out.writeInt(if (isSkipButtonShown) 1 else 0)
        out.writeInt(if (blockBackButton) 1 else 0)
        // Written by name and read back with valueOf, which throws on a name the enum lacks.
        out.writeString(identifierHintVariant.name)
        out.writeInt(if (isSocialAuthorizationEnabled) 1 else 0)
        out.writeString(authMessage)
        out.writeString(usernameMessage)
        out.writeString(registrationMessage)
        out.writeString(deleteAccountMessage)
        out.writeInt(if (isPreferPhonishAuth) 1 else 0)
        out.writeInt(if (isChoosingAnotherAccountOnReloginButtonHidden) 1 else 0)
        out.writeString(customLogoText)
        // These nested settings carry no class names, so on read their own CREATORs must be called
        // at exactly this point.
        accountListProperties.writeToParcel(out, flags)
        progressProperties.writeToParcel(out, flags)
        out.writeInt(if (isShowBackgroundAfterAuth) 1 else 0)
    }
}
