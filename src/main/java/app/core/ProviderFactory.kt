/*
 * Exposes TimeSpan's constructor as a shared factory function for callers.
 */
package app.core

import app.timing.TimeSpan

object ProviderFactory {
    val instance = ::TimeSpan
}
