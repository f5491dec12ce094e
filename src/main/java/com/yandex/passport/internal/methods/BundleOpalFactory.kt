/*
 * Creates an IsAutoLoginDisabledMethod by passing the nullable Bundle to its constructor; the
 * class serves as both Function1 and FunctionReferenceImpl through one static instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class BundleOpalFactory : j_2(1, IsAutoLoginDisabledMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    override fun invoke(bundle: Bundle?): IsAutoLoginDisabledMethod = IsAutoLoginDisabledMethod(bundle)

    companion object {
        @JvmField
        val instance = BundleOpalFactory()
    }
}
