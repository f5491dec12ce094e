package E9

import kotlin.jvm.internal.Ref

// The captured-variable boxes of kotlin.jvm.internal.Ref under their shrunk field name: the R8 classes
// kotlin.jvm.internal.w_2 / x_2 / u_2 / z_2 are Ref.FloatRef / IntRef / BooleanRef / ObjectRef, whose
// one field `element` the code reads and writes as `a`. Importers alias the class
// (import kotlin.jvm.internal.Ref.FloatRef as w_2) and import E9.a.

var Ref.FloatRef.a: Float
    get() = element
    set(value) {
        element = value
    }

var Ref.IntRef.a: Int
    get() = element
    set(value) {
        element = value
    }

var Ref.BooleanRef.a: Boolean
    get() = element
    set(value) {
        element = value
    }

var <T> Ref.ObjectRef<T>.a: T
    get() = element
    set(value) {
        element = value
    }

/** Ref.ObjectRef with its element type left open, for code that casts to the raw class. */
typealias ObjectRefAny = Ref.ObjectRef<Any?>
