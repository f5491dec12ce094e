/*
 * A challenge result type that holds a list of errors whose element type is left unchecked.
 */
package com.yandex.passport.internal.ui.bouncer.model

data class ReportToHostErrors(val errors: List<*>) : ChallengeResultType
