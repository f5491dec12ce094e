package va

/** kotlinx.serialization's JsonDecoder under its shrunk name (`va.j_2`). */
typealias j_2 = kotlinx.serialization.json.JsonDecoder
