package qa

/** The shrunk name that the JSON readers catch parse failures by: kotlinx.serialization's exception. */
typealias h_2 = kotlinx.serialization.SerializationException
