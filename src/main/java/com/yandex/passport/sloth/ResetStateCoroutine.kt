/*
 * Sends the shared DefaultSlothProvider.instanceThree event through the performers and does
 * nothing else.
 */
package com.yandex.passport.sloth

internal class ResetStateCoroutine(
    private val slothRedux: SlothSource
) {
    suspend operator fun invoke() {
        slothRedux.performers.sendEvent(DefaultSlothProvider.instanceThree)
    }
}
