/*
 * A bouncer action that carries the bouncer parameters, an account uid, the theme to use and the
 * isCheckAgain flag.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Uid

data class ChallengeRequired(
    val bouncerParameters: BouncerParameters,
    val uid: Uid,
    val theme: PassportTheme,
    val isCheckAgain: Boolean
) : BouncerAction
