package ta

/** kotlinx.serialization's Decoder under its shrunk name (`ta.c_2`). */
typealias c_2 = kotlinx.serialization.encoding.Decoder
