/*
 * Builds a GetLocationIdMethod by giving the nullable Bundle straight to its constructor; callers
 * reuse the static instance rather than creating new factories.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class BundleMikeFactory : j_2(1, GetLocationIdMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    override fun invoke(bundle: Bundle?): GetLocationIdMethod = GetLocationIdMethod(bundle)

    companion object {
        @JvmField
        val instance = BundleMikeFactory()
    }
}
