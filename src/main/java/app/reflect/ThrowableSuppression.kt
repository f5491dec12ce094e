/*
 * Looks up Throwable's addSuppressed and getSuppressed by reflection once, leaving null where the
 * runtime has no such method.
 */
package app.reflect

import java.lang.reflect.Method

/**
 * Requires exactly one Throwable parameter, so only the single-argument overload matches.
 */
internal val addSuppressedMethod: Method? =
    Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

internal val getSuppressedMethod: Method? =
    Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
