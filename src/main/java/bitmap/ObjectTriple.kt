package bitmap

/** Kotlin's Triple under the name the expression functions' argument holder is cast to. */
typealias ObjectTriple = Triple<Any?, Any?, Any?>
