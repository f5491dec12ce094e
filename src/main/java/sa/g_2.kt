package sa

/** kotlinx.serialization's SerialDescriptor under its shrunk name. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
