package app.settings.ui

import com.yandex.passport.api.Cancelled
import com.yandex.passport.api.FailedWithException
import com.yandex.passport.api.Forbidden
import com.yandex.passport.api.LoggedIn
import com.yandex.passport.api.OpenUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import android.os.Parcelable

// The sign-in results' members under the shrunk names SettingsUiUtils.toActivityResult reads.

internal val LoggedIn.a: Uid get() = uid
internal val LoggedIn.b: Parcelable? get() = account
internal val LoggedIn.c: com.yandex.passport.api.PassportLoginAction get() = loginAction
internal val LoggedIn.d: String? get() = additionalActionResponse
internal val LoggedIn.e: String? get() = phoneNumber
internal val Uid.a: Environment get() = environment
internal val Uid.b: Long get() = value
internal val Environment.a: Int get() = integer
internal val Cancelled.a: Cancelled get() = this
internal val Forbidden.a: Forbidden get() = this
internal val FailedWithException.a: Throwable get() = throwable
internal val OpenUrl.a: String get() = url
internal val OpenUrl.b: String get() = purpose
