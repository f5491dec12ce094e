/*
 * Holds a registration track's state: login properties, entered personal data, password, phone,
 * social suggestions, captcha URL, origin, an optional account, gender, confirm method, country,
 * agreement flag and int flags. The first five values are also passed up to BaseTrack.
 * writeToParcel writes all sixteen constructor values in declaration order, and the shared CREATOR
 * must read them back in that order. asAuthTrack builds an AuthTrack from the same login
 * properties.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.data.network.IntEnumNames
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ConfirmMethod
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.domik.RegistrationOrigin as PopularSettingsContent
import java.util.ArrayList

data class RegTrack(
    @JvmField val _loginProperties: LoginProperties,

    @JvmField val email: String?,

    @JvmField val firstName: String?,

    @JvmField val lastName: String?,

    @JvmField val _trackId: String?,

    @JvmField val password: String?,

    @JvmField val phoneNumber: String?,

    @JvmField val socialSuggestions: ArrayList<String>?,

    @JvmField val captchaUrl: String?,

    @JvmField val source: PopularSettingsContent,

    @JvmField val masterAccount: MasterAccount?,

    @JvmField val gender: Int,

    @JvmField val phoneType: ConfirmMethod?,

    @JvmField val country: String?,

    @JvmField val isAgreementAccepted: Boolean,

    @JvmField val flags: Int
) : BaseTrack(_loginProperties, email, firstName, lastName, _trackId),
    Parcelable{
    override val loginProperties: LoginProperties get() = _loginProperties

    override val trackId: String? get() = email

    /**
     * Always derived from the login properties' filter, so it cannot disagree with them.
     */
    override val environment: Environment get() = _loginProperties.filter.environment

    override fun describeContents() = 0

    override fun asAuthTrack(): AuthTrack {
        return AuthTrack.of(_loginProperties)
            .withTrackId(email)
            .withLogin(firstName)
            .withPhoneNumber(lastName)
            .withCaptchaUrl(captchaUrl)
    }

    override val returnUrl: String? get() = _trackId

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written through the properties' own writeToParcel, not writeParcelable, so no class name
        // is recorded and the reader must already know the type.
        _loginProperties.writeToParcel(dest, flags)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(_trackId)
        dest.writeString(password)
        dest.writeString(phoneNumber)
        // A null list is written by Parcel as a length of -1.
        dest.writeStringList(socialSuggestions)
        dest.writeString(captchaUrl)
        // The origin is stored by its enum constant name, so renaming a constant changes the
        // parceled form.
        dest.writeString(source.name)
        // writeParcelable also handles a null account.
        dest.writeParcelable(masterAccount, flags)
        // Gender 0 is written as the lone marker 0. Any other value writes 1 and then the name
        // returned by IntEnumNames.genderName.
        if (gender == 0) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(IntEnumNames.genderName(gender))
        }
        // The same 0/1 marker scheme is used here; a present method is stored by its enum name.
        if (phoneType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(phoneType.name)
        }
        dest.writeString(country)
        dest.writeInt(if (isAgreementAccepted) 1 else 0)
        // this.flags is written explicitly because the writeToParcel parameter named flags shadows
        // the field. It is stored as a name from IntEnumNames.regFlagName.
        dest.writeString(IntEnumNames.regFlagName(this.flags))
    }

    companion object {
        /**
         * The cast is unchecked and depends on DomikCreator mirroring writeToParcel field by
         * field.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RegTrack> =
            DomikCreator(4) as Parcelable.Creator<RegTrack>
    }
}
