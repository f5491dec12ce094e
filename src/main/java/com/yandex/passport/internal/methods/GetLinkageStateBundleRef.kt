/*
 * Turns a Bundle into a GetLinkageStateMethod through the FACTORY function reference, which
 * forwards the bundle straight to the method's constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class GetLinkageStateBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * No key is read or validated here, so bundle errors appear only when the constructor parses
     * it.
     */
    override fun invoke(p1: Bundle): GetLinkageStateMethod {
        return GetLinkageStateMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: GetLinkageStateBundleRef = GetLinkageStateBundleRef(
            1,
            GetLinkageStateMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
