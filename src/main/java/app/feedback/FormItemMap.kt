package app.feedback

/** The per-key item cache of FormSession.itemFor: androidx.collection's MutableScatterMap of any key to its item. */
typealias FormItemMap = androidx.collection.MutableScatterMap<Any?, Any?>
