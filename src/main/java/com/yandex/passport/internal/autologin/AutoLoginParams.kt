/*
 * Holds an auto-login mode and its matching master accounts, with hashing and text built from the
 * mode.
 */
package com.yandex.passport.internal.autologin

import app.ui.TextFormatHelper
import util.IntHashing

data class Params(
    val mode: Int,
    val masterAccounts: List<Any?>
) {
    /**
     * Equal mode and list give equal hashes.
     */
    override fun hashCode(): Int = masterAccounts.hashCode() + IntHashing.hash(mode) * 31

    override fun toString(): String =
        "Params(mode=${TextFormatHelper.modeName(mode)}, masterAccounts=$masterAccounts)"
}
