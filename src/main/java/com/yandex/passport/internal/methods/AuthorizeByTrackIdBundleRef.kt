/*
 * Packages the AuthorizeByTrackIdMethod constructor as a function reference from Bundle, so the
 * method can be reconstructed from a bundle through the shared FACTORY.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AuthorizeByTrackIdBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Returns a newly built method object per call, and the bundle is not inspected before being
     * passed on.
     */
    override fun invoke(p1: Bundle): AuthorizeByTrackIdMethod {
        return AuthorizeByTrackIdMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: AuthorizeByTrackIdBundleRef = AuthorizeByTrackIdBundleRef(
            1,
            AuthorizeByTrackIdMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }
}
