/*
 * A bouncer action that carries the bouncer parameters and a result flag, which defaults to true.
 */
package com.yandex.passport.internal.ui.bouncer.model

data class ChallengeFinished(
    val bouncerParameters: BouncerParameters,
    val result: Boolean = true
) : BouncerAction
