/*
 * Implements a one-argument function whose behaviour is chosen by kind. Kinds 0 and 2 throw
 * whatever FloatHashing.toThrowable makes of the input. Kind 1 pulls a Uid from an Intent's
 * extras, and any other kind casts the input to Entry and returns true.
 */
package fonts

import android.content.Intent
import com.yandex.passport.internal.entities.Uid
import entries.Entry
import function.UnaryFunction
import kotlin.jvm.internal.Lambda
import numbers.FloatHashing

class UidResultMapper : Lambda<Any>, UnaryFunction<Any, Any> {
    @JvmField
    val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    /**
     * The receiver is ignored and the arity is always 1.
     */
    constructor(kind: Int, receiver: Any?) : super(1) {
        this.kind = kind
    }

    override fun invoke(value: Any): Any {
        return when(kind) {
            0 -> { throw FloatHashing.toThrowable(value) }
            1 -> {
                val extras = (value as Intent).extras
                // Missing extras, a missing key and a value that is not a Uid all lead to the
                // IllegalStateException below.
                val uid = extras?.get("passport-uid") as? Uid
                if (uid == null) {
                    throw IllegalStateException("no passport-uid in result intent".toString())
                }
                uid
            }
            2 -> throw FloatHashing.toThrowable(value)
            else -> {
                // A value that is not an Entry throws ClassCastException here instead of
                // returning.
                value as Entry
                true
            }
        }
    }
}
