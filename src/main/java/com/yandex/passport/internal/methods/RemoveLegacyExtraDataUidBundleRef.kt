/*
 * Supplies FACTORY, a Function1 that rebuilds a RemoveLegacyExtraDataUidMethod from a Bundle by
 * delegating to its constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class RemoveLegacyExtraDataUidBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {

    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(i, `object`, string, string2, i2) {}

    /**
     * Each call yields a fresh method object, and reading of the bundle contents happens in the
     * constructor.
     */
    override fun invoke(p1: Bundle): RemoveLegacyExtraDataUidMethod {
        return RemoveLegacyExtraDataUidMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: RemoveLegacyExtraDataUidBundleRef = RemoveLegacyExtraDataUidBundleRef(
            1, RemoveLegacyExtraDataUidMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
