/*
 * Carries every option for one authorization flow and moves it between components as a Parcelable.
 * Most fields have defaults, so Kotlin callers name only what they change. The second constructor
 * gives callers without named arguments a bit mask instead. It never reads bit 3, because filter
 * has no default. It takes visual properties from a throwaway instance built with only the filter.
 * toBundle puts the object in a Bundle, and writeToParcel flattens its fields in a fixed order.
 * CREATOR hands reading to a shared creator. A new field needs a matching write and read at the
 * same position.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.api.PassportIdentifierHintVariant as IdentifierHint
import com.yandex.passport.api.PassportAccountListMode
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.api.limited.LoginPropertiesSource
import com.yandex.passport.internal.AnimationTheme
import com.yandex.passport.internal.HelpScreenContent
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.AnyParcelableCreator as ParcelableCreator
import com.yandex.passport.internal.entities.TurboAuthParams
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserCredentials

/**
 * Параметры для настройки и кастомизации авторизации.
 */
data class LoginProperties(
    override val applicationPackageName: String? = null,
    val isWebAmForbidden: Boolean = false,
    val applicationVersion: String? = null,
    override val filter: Filter,
    override val theme: PassportTheme = PassportTheme.FOLLOW_SYSTEM,
    override val animationTheme: AnimationTheme? = null,
    override val selectedUid: Uid? = null,
    override val isAdditionOnlyRequired: Boolean = false,
    override val isRegistrationOnlyRequired: Boolean = false,
    override val socialConfiguration: PassportLoginAction? = null,
    override val loginHint: String? = null,
    val isFromAuthSdk: Boolean = false,
    val authSdkChallengeUid: Uid? = null,
    val userCredentials: UserCredentials? = null,
    override val socialRegistrationProperties: SocialRegistrationProperties = SocialRegistrationProperties(null, null),
    override val visualProperties: VisualProperties = VisualProperties(
        false,
        false,
        false,
        IdentifierHint.LOGIN_OR_PHONE,
        true,
        null,
        null,
        null,
        null,
        false,
        false,
        null,
        AccountListProperties(PassportAccountListMode.FULLSCREEN, AccountListBranding.Yandex, true, false),
        ProgressProperties(ProgressAnimation.Default, ProgressSize.Default, ProgressBackground.Default, true),
        false,
    ),
    override val bindPhoneProperties: BindPhoneProperties? = null,
    override val source: String? = null,
    override val analyticsParams: Map<String, String> = emptyMap(),
    override val turboAuthParams: TurboAuthParams? = null,
    override val webAmProperties: WebAmProperties? = null,
    override val setAsCurrent: Boolean = false,
    override val additionalActionRequest: String? = null,
    override val headers: Map<String, String> = emptyMap(),
    override val isUpgradePhonish: Boolean = false,
    override val origin: String? = null,
    val isLoginFlow: Boolean = false,
    val selectAccountParams: SelectAccountParams? = null,
) : LoginPropertiesSource, Parcelable, HelpScreenContent {

    /**
     * The constructor with defaults in the compiled form the Java callers use
     * (RouterIntentContract's bind-phone login): the values given, then [defaults], whose bit n
     * set means the primary constructor's parameter n keeps its default (the visual properties,
     * the login-flow flag and the account selection always do).
     */
    constructor(
        applicationPackageName: String?,
        isWebAmForbidden: Boolean,
        applicationVersion: String?,
        filter: Filter,
        theme: PassportTheme?,
        animationTheme: AnimationTheme?,
        selectedUid: Uid?,
        isAdditionOnlyRequired: Boolean,
        isRegistrationOnlyRequired: Boolean,
        socialConfiguration: PassportLoginAction?,
        loginHint: String?,
        isFromAuthSdk: Boolean,
        authSdkChallengeUid: Uid?,
        userCredentials: UserCredentials?,
        socialRegistrationProperties: SocialRegistrationProperties?,
        bindPhoneProperties: BindPhoneProperties?,
        source: String?,
        analyticsParams: Map<String, String>?,
        turboAuthParams: TurboAuthParams?,
        webAmProperties: WebAmProperties?,
        setAsCurrent: Boolean,
        additionalActionRequest: String?,
        headers: Map<String, String>?,
        isUpgradePhonish: Boolean,
        origin: String?,
        defaults: Int,
    ) : this(
        applicationPackageName = if (defaults and (1 shl 0) != 0) null else applicationPackageName,
        isWebAmForbidden = if (defaults and (1 shl 1) != 0) false else isWebAmForbidden,
        applicationVersion = if (defaults and (1 shl 2) != 0) null else applicationVersion,
        filter = filter,
        theme = if (defaults and (1 shl 4) != 0 || theme == null) PassportTheme.FOLLOW_SYSTEM else theme,
        animationTheme = if (defaults and (1 shl 5) != 0) null else animationTheme,
        selectedUid = if (defaults and (1 shl 6) != 0) null else selectedUid,
        isAdditionOnlyRequired = if (defaults and (1 shl 7) != 0) false else isAdditionOnlyRequired,
        isRegistrationOnlyRequired = if (defaults and (1 shl 8) != 0) false else isRegistrationOnlyRequired,
        socialConfiguration = if (defaults and (1 shl 9) != 0) null else socialConfiguration,
        loginHint = if (defaults and (1 shl 10) != 0) null else loginHint,
        isFromAuthSdk = if (defaults and (1 shl 11) != 0) false else isFromAuthSdk,
        authSdkChallengeUid = if (defaults and (1 shl 12) != 0) null else authSdkChallengeUid,
        userCredentials = if (defaults and (1 shl 13) != 0) null else userCredentials,
        socialRegistrationProperties = if (defaults and (1 shl 14) != 0 || socialRegistrationProperties == null) {
            // Bit 14 or a null argument both fall back to empty social registration properties.
            // For example, defaults = 0x4010 sets bits 4 and 14, so theme becomes FOLLOW_SYSTEM
            // and this branch runs even when a non-null value was passed.
            SocialRegistrationProperties(null, null)
        } else {
            // Reached only when bit 14 is clear and the argument is non-null, so the caller's
            // instance is kept as is.
            socialRegistrationProperties
        },
        visualProperties = LoginProperties(filter = filter).visualProperties,
        bindPhoneProperties = if (defaults and (1 shl 16) != 0) null else bindPhoneProperties,
        source = if (defaults and (1 shl 17) != 0) null else source,
        analyticsParams = if (defaults and (1 shl 18) != 0 || analyticsParams == null) emptyMap() else analyticsParams,
        turboAuthParams = if (defaults and (1 shl 19) != 0) null else turboAuthParams,
        webAmProperties = if (defaults and (1 shl 20) != 0) null else webAmProperties,
        setAsCurrent = if (defaults and (1 shl 21) != 0) false else setAsCurrent,
        additionalActionRequest = if (defaults and (1 shl 22) != 0) null else additionalActionRequest,
        headers = if (defaults and (1 shl 23) != 0 || headers == null) emptyMap() else headers,
        isUpgradePhonish = if (defaults and (1 shl 24) != 0) false else isUpgradePhonish,
        origin = if (defaults and (1 shl 25) != 0) null else origin,
    )

    // Stores this object as a Parcelable under the key "passport-login-properties". The receiver
    // must look it up under the same key. Crossing a process boundary goes through writeToParcel
    // below.
    fun toBundle() = bundleOf("passport-login-properties" to this)

    /** The same properties with this account selected (the account chooser skips to it). */
    fun withSelectedUid(uid: Uid?): LoginProperties = copy(selectedUid = uid)

    /** additionalActionRequest выводится в виде AdditionalActionRequest(rawValue=...). */
    override fun toString(): String =
        "LoginProperties(applicationPackageName=$applicationPackageName" +
            ", isWebAmForbidden=$isWebAmForbidden" +
            ", applicationVersion=$applicationVersion" +
            ", filter=$filter" +
            ", theme=$theme" +
            ", animationTheme=$animationTheme" +
            ", selectedUid=$selectedUid" +
            ", isAdditionOnlyRequired=$isAdditionOnlyRequired" +
            ", isRegistrationOnlyRequired=$isRegistrationOnlyRequired" +
            ", socialConfiguration=$socialConfiguration" +
            ", loginHint=$loginHint" +
            ", isFromAuthSdk=$isFromAuthSdk" +
            ", authSdkChallengeUid=$authSdkChallengeUid" +
            ", userCredentials=$userCredentials" +
            ", socialRegistrationProperties=$socialRegistrationProperties" +
            ", visualProperties=$visualProperties" +
            ", bindPhoneProperties=$bindPhoneProperties" +
            ", source=$source" +
            ", analyticsParams=$analyticsParams" +
            ", turboAuthParams=$turboAuthParams" +
            ", webAmProperties=$webAmProperties" +
            ", setAsCurrent=$setAsCurrent" +
            ", additionalActionRequest=" +
            (if (additionalActionRequest == null) "null" else "AdditionalActionRequest(rawValue=$additionalActionRequest)") +
            ", headers=$headers" +
            ", isUpgradePhonish=$isUpgradePhonish" +
            ", origin=$origin" +
            ", isLoginFlow=$isLoginFlow" +
            ", selectAccountParams=$selectAccountParams" +
            ")"

    // Nothing written below is a file descriptor, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in constructor order. Reading back has to consume exactly this sequence,
    // so adding, dropping or reordering one write without the same change on the reading side
    // shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationPackageName)
        // Booleans go out as the ints 1 or 0, the convention every flag below follows.
        parcel.writeInt(if (isWebAmForbidden) 1 else 0)
        parcel.writeString(applicationVersion)
        // The filter is never null and writes its own fields inline, with no presence marker.
        filter.writeToParcel(parcel, flags)
        // Enums are stored by constant name, so renaming a PassportTheme constant changes what
        // ends up in the parcel.
        parcel.writeString(theme.name)
        // The local copy lets the null check and the write use one value. The 0 or 1 written first
        // tells the reader whether a payload follows.
        val animationTheme = this.animationTheme
        if (animationTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            animationTheme.writeToParcel(parcel, flags)
        }
        val selectedUid = this.selectedUid
        if (selectedUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedUid.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAdditionOnlyRequired) 1 else 0)
        parcel.writeInt(if (isRegistrationOnlyRequired) 1 else 0)
        val socialConfiguration = this.socialConfiguration
        if (socialConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The login action is also stored by name, but behind a presence marker because,
            // unlike theme, it may be null.
            parcel.writeString(socialConfiguration.name)
        }
        // writeString accepts null itself, so nullable strings such as this one need no separate
        // marker.
        parcel.writeString(loginHint)
        parcel.writeInt(if (isFromAuthSdk) 1 else 0)
        val authSdkChallengeUid = this.authSdkChallengeUid
        if (authSdkChallengeUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authSdkChallengeUid.writeToParcel(parcel, flags)
        }
        val userCredentials = this.userCredentials
        if (userCredentials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userCredentials.writeToParcel(parcel, flags)
        }
        // Both property groups are non-null and written inline without a marker. Visual properties
        // always come from the defaults when the bit-mask constructor is used.
        socialRegistrationProperties.writeToParcel(parcel, flags)
        visualProperties.writeToParcel(parcel, flags)
        val bindPhoneProperties = this.bindPhoneProperties
        if (bindPhoneProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bindPhoneProperties.writeToParcel(parcel, flags)
        }
        parcel.writeString(source)
        // A map goes out as its size, then key and value pairs in iteration order. An empty map is
        // a single 0, and a map of "a" to "1" becomes 1, "a", "1".
        parcel.writeInt(analyticsParams.size)
        for ((key, value) in analyticsParams) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        val turboAuthParams = this.turboAuthParams
        if (turboAuthParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            turboAuthParams.writeToParcel(parcel, flags)
        }
        val webAmProperties = this.webAmProperties
        if (webAmProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            webAmProperties.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (setAsCurrent) 1 else 0)
        // Stored as the raw string. The AdditionalActionRequest wrapper exists only in the
        // toString text.
        parcel.writeString(additionalActionRequest)
        // Headers use the same size-then-pairs layout as analyticsParams.
        parcel.writeInt(headers.size)
        for ((key, value) in headers) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(if (isUpgradePhonish) 1 else 0)
        parcel.writeString(origin)
        // These last two fields cannot be set through the bit-mask constructor, yet they are
        // always written and must be read back in this position.
        parcel.writeInt(if (isLoginFlow) 1 else 0)
        val selectAccountParams = this.selectAccountParams
        if (selectAccountParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectAccountParams.writeToParcel(parcel, flags)
        }
    }

    companion object {

        /**
         * The cast is unchecked and erased at runtime. A creator built from 11 that yields another
         * type would only fail where the result is used as LoginProperties.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LoginProperties> =
            ParcelableCreator(11) as Parcelable.Creator<LoginProperties>
    }
}
