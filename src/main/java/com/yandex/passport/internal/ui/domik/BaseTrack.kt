/*
 * Common parcelable base for domik tracks; subclasses supply the environment and an AuthTrack
 * view.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcelable
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.properties.LoginProperties

abstract class BaseTrack(
    open val loginProperties: LoginProperties,
    open val trackId: String?,
    uid: String?,
    loginId: String?,
    open val returnUrl: String?
) : Parcelable {
    /**
     * Throws IllegalStateException when trackId is null.
     */
    fun requireTrackId(): String {
        return trackId ?: error("required trackId is missing")
    }

    abstract val environment: Environment

    abstract fun asAuthTrack(): AuthTrack
}
