/*
 * Creates a StashValueMethod from a nullable Bundle by calling its constructor directly; instance
 * is the one factory object Java code reads as a static field.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class BundleHotelFactory : j_2(1, StashValueMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    override fun invoke(bundle: Bundle?): StashValueMethod = StashValueMethod(bundle)

    companion object {
        @JvmField
        val instance = BundleHotelFactory()
    }
}
