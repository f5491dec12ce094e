package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.properties.LoginProperties

/**
 * @param uiState how to render screen
 */
internal data class BouncerState(
    val uiState: BouncerUiState,
    val result: BouncerResult,
    val loginProperties: LoginProperties?,
    val bouncerParameters: BouncerParameters?,
    val challengeState: Int,
    val phoneNumber: String?,
)
