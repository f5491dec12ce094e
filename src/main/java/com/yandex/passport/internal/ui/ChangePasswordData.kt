/*
 * Holds a change-password url together with the Uri to return to and its environment.
 */
package com.yandex.passport.internal.ui

import android.net.Uri
import com.yandex.passport.internal.Environment

internal data class ChangePasswordData(
    val url: String,
    val returnUrl: Uri,
    val environment: Environment,
)
