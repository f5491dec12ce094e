/*
 * Exposes the AcceptDeviceAuthorizationMethod constructor as a Function1 over Bundle. The shared
 * FACTORY instance is what callers invoke to rebuild that method from a bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AcceptDeviceAuthorizationBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Returns a fresh AcceptDeviceAuthorizationMethod each time and leaves all reading of bundle
     * keys to its constructor.
     */
    override fun invoke(p1: Bundle): AcceptDeviceAuthorizationMethod {
        return AcceptDeviceAuthorizationMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: AcceptDeviceAuthorizationBundleRef = AcceptDeviceAuthorizationBundleRef(
            1,
            AcceptDeviceAuthorizationMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
