/*
 * Returns a new EchoMethod from its no-argument constructor; the Bundle passed to invoke, null or
 * not, is never read.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class BundleXrayFactory : j_2(1, EchoMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    override fun invoke(bundle: Bundle?): EchoMethod = EchoMethod()

    companion object {
        @JvmField
        val instance = BundleXrayFactory()
    }
}
