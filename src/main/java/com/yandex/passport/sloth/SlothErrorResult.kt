/*
 * Event carrying the list of errors that ErrorsCoroutine sends.
 */
package com.yandex.passport.sloth

internal data class SlothErrorResult(
    val errors: List<SlothError>
) : SlothEvent
