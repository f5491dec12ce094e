/*
 * Exposes TryAutoLoginContinuation's constructor as a shared factory function reference.
 */
package app.core

import ai.tabs.TryAutoLoginContinuation

object ReaderFactory {
    val instance = ::TryAutoLoginContinuation
}
