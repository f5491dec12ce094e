/*
 * Provides a shared FACTORY that recreates an OverrideExperimentsMethod from a Bundle by handing
 * the bundle to that class's constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class OverrideExperimentsBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Builds a fresh OverrideExperimentsMethod each call, and the constructor does all reading of
     * the bundle.
     */
    override fun invoke(p1: Bundle): OverrideExperimentsMethod {
        return OverrideExperimentsMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: OverrideExperimentsBundleRef = OverrideExperimentsBundleRef(
            1,
            OverrideExperimentsMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
