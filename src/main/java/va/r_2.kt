package va

/** kotlinx.serialization's JsonEncoder under its shrunk name (`va.r_2`). */
typealias r_2 = kotlinx.serialization.json.JsonEncoder
