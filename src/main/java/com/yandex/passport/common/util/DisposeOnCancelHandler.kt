package com.yandex.passport.common.util

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.DisposableHandle

/**
 * Handler that calls [disposable] and ignores any failure it throws.
 */
class DisposeOnCancelHandler(
    @JvmField val disposable: DisposableHandle,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Both branches call disposable.dispose() and swallow any throwable, so this handler never
        // throws; cause is never read.
        when (kind) {
            0 -> {
                try {
                    disposable.dispose()
                } catch (t: Throwable) {
                    // Ignore
                }
            }
            else -> {
                try {
                    disposable.dispose()
                } catch (t: Throwable) {
                    // Ignore
                }
            }
        }
    }
}
