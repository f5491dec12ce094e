package serialization.kotlin

import kotlinx.serialization.descriptors.SerialDescriptor

/** SerialDescriptor.isNullable under its shrunk name. */
fun SerialDescriptor.c(): Boolean = isNullable
