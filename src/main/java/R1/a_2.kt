package R1

/** datastore's CorruptionException under its shrunk name, as the data stores' corruption handlers take it. */
typealias a_2 = androidx.datastore.core.CorruptionException
