/*
 * Provides a shared FACTORY that rebuilds a GetDeviceCodeMethod from a Bundle by delegating to the
 * constructor that takes a Bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class GetDeviceCodeBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Each invocation builds a distinct method object, and reading of the bundle happens in that
     * constructor.
     */
    override fun invoke(p1: Bundle): GetDeviceCodeMethod {
        return GetDeviceCodeMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: GetDeviceCodeBundleRef = GetDeviceCodeBundleRef(
            1,
            GetDeviceCodeMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
