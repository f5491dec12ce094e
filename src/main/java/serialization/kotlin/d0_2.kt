package serialization.kotlin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization's nullable serializer (NullableSerializer) under its shrunk name: [serializer], accepting null too. */
@Suppress("UNCHECKED_CAST")
class d0_2(serializer: KSerializer<*>) : KSerializer<Any?> by (serializer as KSerializer<Any>).nullable
