package serialization

/** kotlinx's serializer of any type, under the name the serializer lookup uses. */
typealias Serializer = kotlinx.serialization.KSerializer<Any?>
