package ta

/** kotlinx.serialization's Encoder under its shrunk name (`ta.d_2`). */
typealias d_2 = kotlinx.serialization.encoding.Encoder
