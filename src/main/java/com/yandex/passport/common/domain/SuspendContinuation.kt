/*
 * A continuation that stores the resumed result and ORs the sign bit into label. It then re-enters
 * IntervalPayload.execute with itself as the last argument. The other fields carry state between
 * suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.yandex.passport.common.domain

import kotlin.coroutines.jvm.internal.ContinuationImpl as c_2

import kotlin.jvm.internal.x_2

internal class SuspendContinuation(
    val owner: IntervalPayload,
    completion: c_2?
) : c_2(completion) {
    var source: IntervalPayload? = null
    var savedValue: Any? = null
    var savedCollector: x_2? = null
    var result: Any? = null ;
    var label: Int = 0

    override fun k(result: Any?): Any? {
        this.result = result
        // The OR keeps label's lower bits and only sets the top bit.
        label = label or Int.MIN_VALUE

        return IntervalPayload.execute(
            owner,
            null,
            this
        )
    }
}
