/*
 * Supplies FACTORY, a Function1 that turns a Bundle into a DowngradeAccountMethod by calling that
 * class's Bundle constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class DowngradeAccountBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {

    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(i, `object`, string, string2, i2) {
    }

    /**
     * Creates a separate method object per call and leaves the bundle untouched.
     */
    override fun invoke(p1: Bundle): DowngradeAccountMethod {
        return DowngradeAccountMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: DowngradeAccountBundleRef = DowngradeAccountBundleRef(
            1, DowngradeAccountMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
