/*
 * Wraps the given errors in one SlothErrorResult and sends it as an event through slothRedux's
 * performers.
 */
package com.yandex.passport.sloth

internal class ErrorsCoroutine(
    private val slothRedux: ErrorUrlParser,
    private val errors: List<SlothError>
) {
    suspend operator fun invoke() {
        slothRedux.performers.sendEvent(SlothErrorResult(errors))
    }
}
