/*
 * Adapts the AnonymizedUserInfoMethod constructor into a Function1 from Bundle. The static FACTORY
 * instance lets callers rebuild that method from whatever bundle they received.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AnonymizedUserInfoBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Each call creates a new AnonymizedUserInfoMethod, and that constructor does all reading of
     * the bundle's contents.
     */
    override fun invoke(p1: Bundle): AnonymizedUserInfoMethod {
        return AnonymizedUserInfoMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: AnonymizedUserInfoBundleRef = AnonymizedUserInfoBundleRef(
            1,
            AnonymizedUserInfoMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }
}
