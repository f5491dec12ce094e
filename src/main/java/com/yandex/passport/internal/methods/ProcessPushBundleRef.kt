/*
 * Wraps the ProcessPushMethod constructor as a function from Bundle, reachable through the shared
 * FACTORY instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class ProcessPushBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {

    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(i, `object`, string, string2, i2) {}

    /**
     * Every call creates a separate ProcessPushMethod, and the bundle is passed along unread.
     */
    override fun invoke(p1: Bundle): ProcessPushMethod {
        return ProcessPushMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: ProcessPushBundleRef =
            ProcessPushBundleRef(1, ProcessPushMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0)

    }
}
