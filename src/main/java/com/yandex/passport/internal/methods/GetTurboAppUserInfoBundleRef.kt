/*
 * Adapts the GetTurboAppUserInfoMethod constructor into a Function1 over Bundle. The single
 * FACTORY instance is how callers rebuild that method from bundled arguments.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class GetTurboAppUserInfoBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Returns a fresh method object each time and passes the bundle along without reading it.
     */
    override fun invoke(p1: Bundle): GetTurboAppUserInfoMethod {
        return GetTurboAppUserInfoMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: GetTurboAppUserInfoBundleRef = GetTurboAppUserInfoBundleRef(
            1,
            GetTurboAppUserInfoMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }
}
