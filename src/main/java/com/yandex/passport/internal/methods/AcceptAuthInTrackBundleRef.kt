/*
 * Wraps the AcceptAuthInTrackMethod constructor as a one-argument function from Bundle. Callers go
 * through the single FACTORY instance to turn a received bundle into a method object.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AcceptAuthInTrackBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Builds a new method object on every call, passing the bundle whole and unread to the
     * constructor.
     */
    override fun invoke(p1: Bundle): AcceptAuthInTrackMethod {
        return AcceptAuthInTrackMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: AcceptAuthInTrackBundleRef = AcceptAuthInTrackBundleRef(
            1,
            AcceptAuthInTrackMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
