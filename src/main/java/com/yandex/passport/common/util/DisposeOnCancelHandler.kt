package com.yandex.passport.common.util

import kotlin.jvm.internal.Lambda

/**
 * Handler that calls [disposable] and ignores any failure it throws.
 */
class DisposeOnCancelHandler(
    @JvmField val disposable: Ea.j_2,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Both branches call disposable.d() and swallow any throwable, so this handler never
        // throws; cause is never read.
        when (kind) {
            0 -> {
                try {
                    disposable.d()
                } catch (t: Throwable) {
                    // Ignore
                }
            }
            else -> {
                try {
                    disposable.d()
                } catch (t: Throwable) {
                    // Ignore
                }
            }
        }
    }
}
