/*
 * Exposes PlatformShim's constructor as a shared zero-argument factory function.
 */
package app.core

object WriterFactory {
    val instance: () -> PlatformShim = ::PlatformShim
}
