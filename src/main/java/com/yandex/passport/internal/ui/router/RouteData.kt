/*
 * Route data is a fullscreen element carrying an optional correction, a numeric road sign and a
 * Bundle; equals stays data-class generated, while hashCode and toString are overridden.
 */
package com.yandex.passport.internal.ui.router

import android.os.Bundle

internal data class RouteData(
    val correction: String?,
    val roadSign: Int,
    val bundle: Bundle
) : FullscreenElement {
    // Road signs are numbered from 1; the hash starts from the zero-based ordinal
    override fun hashCode(): Int {
        var result = roadSign - 1
        result = 31 * result + bundle.hashCode()
        // A null correction adds 0, so road sign 1 with no correction hashes to 31 *
        // bundle.hashCode().
        return 31 * result + (correction?.hashCode() ?: 0)
    }

    /**
     * Signs 1 to 15 print their names; any other value, 0 included, prints the text null.
     */
    override fun toString(): String = "RouteData(" +
        "roadSign=" + when (roadSign) {
        1 -> "LOGIN"
        2 -> "AUTOLOGIN"
        3 -> "SOCIAL_BIND"
        4 -> "SOCIAL_APPLICATION_BIND"
        5 -> "ACCOUNT_NOT_AUTHORIZED"
        6 -> "AUTHORIZATION_BY_QR"
        7 -> "TURBO_APP_AUTH"
        8 -> "CONFIRM_QR_AUTHORIZATION"
        9 -> "LOGOUT"
        10 -> "SET_CURRENT_ACCOUNT"
        11 -> "WEB_VIEW"
        12 -> "AUTOLOGIN_RETRY"
        13 -> "NOTIFICATION_BUILDER"
        14 -> "SHOW_USER_MENU"
        15 -> "DELETE_ACCOUNT"
        else -> "null"
    } +
        ", bundle=" + bundle +
        ", correction=" + correction +
        ")"
}
