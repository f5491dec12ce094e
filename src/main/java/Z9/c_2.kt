package Z9

/** Kotlin's class reference (KClass) under its shrunk name. */
typealias c_2 = kotlin.reflect.KClass<*>
