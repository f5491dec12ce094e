/*
 * Produces a GetTrackPayloadMethod from a nullable Bundle by direct constructor call; the
 * FunctionReferenceImpl base records that constructor's name, signature and arity of one.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class BundleDeltaFactory : j_2(1, GetTrackPayloadMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    override fun invoke(bundle: Bundle?): GetTrackPayloadMethod = GetTrackPayloadMethod(bundle)

    companion object {
        @JvmField
        val instance = BundleDeltaFactory()
    }
}
