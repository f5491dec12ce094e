package compose

import java.lang.reflect.Field

/*
 * The library's own state that a merged lambda reads where the library keeps it private (a field
 * without a getter, or a property delegate): the shrunk-name forwarders read and write it here.
 */

private fun Class<*>.declared(name: String): Field {
    var type: Class<*>? = this
    while (type != null) {
        try {
            return type.getDeclaredField(name).also { it.isAccessible = true }
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

/** The value of this object's field [name], declared on its class or a superclass. */
fun Any.libraryField(name: String): Any? = javaClass.declared(name).get(this)

/** Sets this object's field [name] (declared on its class or a superclass) to [value]. */
fun Any.setLibraryField(name: String, value: Any?) = javaClass.declared(name).set(this, value)

/** Calls this object's method [name] (declared on its class or a superclass) taking [types] with [args]. */
fun Any.callLibrary(name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        try {
            return type.getDeclaredMethod(name, *types).also { it.isAccessible = true }.invoke(this, *args)
        } catch (e: NoSuchMethodException) {
            type = type.superclass
        }
    }
    throw NoSuchMethodException(name)
}
