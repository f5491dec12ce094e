@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package sa

import kotlinx.serialization.descriptors.ContextDescriptor

/** kotlinx.serialization's descriptor of a contextual class (ContextDescriptor) under its shrunk name. */
typealias b_2 = ContextDescriptor

/** The class it was captured for (kClass), under the shrunk field name. */
val ContextDescriptor.b: kotlin.reflect.KClass<*> get() = kClass
