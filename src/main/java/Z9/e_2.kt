package Z9

/** Kotlin's function reference type (KFunction) under its shrunk name, as remembered method references are cast. */
typealias e_2 = kotlin.reflect.KFunction<*>
