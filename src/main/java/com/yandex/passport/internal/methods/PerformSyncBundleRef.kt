/*
 * Exposes the PerformSyncMethod constructor as a Function1 from Bundle, used through the one
 * static FACTORY instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class PerformSyncBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * The bundle goes unread to the constructor, and a new method object comes back per call.
     */
    override fun invoke(p1: Bundle): PerformSyncMethod {
        return PerformSyncMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: PerformSyncBundleRef =
            PerformSyncBundleRef(1, PerformSyncMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0)
    }
}
