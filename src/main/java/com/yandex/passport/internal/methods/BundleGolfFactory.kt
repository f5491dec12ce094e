/*
 * Builds a DropTokenMethod from a ClientToken read out of the Bundle rather than from the Bundle
 * itself, through one shared instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import com.yandex.passport.internal.entities.ClientToken

class BundleGolfFactory : j_2(1, DropTokenMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    /**
     * The cast to ClientToken? lets a null value through, while a value of any other type throws
     * ClassCastException.
     */
    override fun invoke(bundle: Bundle?): DropTokenMethod = DropTokenMethod(MethodDescriptors.clientTokenKey.getParcelableOrThrow(bundle) as ClientToken?)

    companion object {
        @JvmField
        val instance = BundleGolfFactory()
    }
}
