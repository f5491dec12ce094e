/*
 * Offers FACTORY, a shared Bundle-to-method function that creates an AuthorizeByDeviceCodeMethod
 * by handing the bundle to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AuthorizeByDeviceCodeBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Nothing is checked here, so a missing or malformed entry only surfaces inside the
     * constructor, if it surfaces at all.
     */
    override fun invoke(p1: Bundle): AuthorizeByDeviceCodeMethod {
        return AuthorizeByDeviceCodeMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: AuthorizeByDeviceCodeBundleRef = AuthorizeByDeviceCodeBundleRef(
            1,
            AuthorizeByDeviceCodeMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
