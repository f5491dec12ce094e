/*
 * Turns a Bundle into a RemoveAccountMethod through a shared FACTORY function that calls the
 * method's Bundle constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class RemoveAccountBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(i, `object`, string, string2, i2) {}

    /**
     * Returns a new RemoveAccountMethod for each bundle, with no validation here.
     */
    override fun invoke(p1: Bundle): RemoveAccountMethod {
        return RemoveAccountMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: RemoveAccountBundleRef =
            RemoveAccountBundleRef(1, RemoveAccountMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0)
    }
}
