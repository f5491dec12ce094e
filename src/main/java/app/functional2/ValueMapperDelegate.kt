package app.functional2

import kotlin.reflect.KProperty

/**
 * Lets a [ValueMapper] (a read-only property delegate under the name the tree gives it) stand after
 * `by` in Kotlin: reading the property maps the owner. No mapper reads the member argument, so none
 * is passed; the property's declared type says what the mapper yields.
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> ValueMapper.getValue(thisRef: Any?, property: KProperty<*>): T = map(thisRef, null) as T
