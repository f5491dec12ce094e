@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package ua

import kotlinx.serialization.internal.SerialDescriptorForNullable

/** kotlinx.serialization's nullable wrapper of a descriptor (SerialDescriptorForNullable) under its shrunk name. */
typealias p0_2 = SerialDescriptorForNullable

/** The wrapped descriptor (original), under the shrunk field name. */
val SerialDescriptorForNullable.a: kotlinx.serialization.descriptors.SerialDescriptor get() = original
