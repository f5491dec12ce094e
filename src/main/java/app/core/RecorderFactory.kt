/*
 * Shared EmptyHolder factory; @JvmField lets Java read it as a plain static field.
 */
package app.core

object RecorderFactory {
    @JvmField val instance: () -> EmptyHolder = ::EmptyHolder
}
