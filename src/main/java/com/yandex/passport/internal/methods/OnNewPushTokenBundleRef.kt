/*
 * Offers FACTORY, a function reference that builds an OnNewPushTokenMethod from a Bundle by
 * invoking its Bundle constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class OnNewPushTokenBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * A new OnNewPushTokenMethod is created per call, so instances are never shared between
     * bundles.
     */
    override fun invoke(p1: Bundle): OnNewPushTokenMethod {
        return OnNewPushTokenMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: OnNewPushTokenBundleRef = OnNewPushTokenBundleRef(
            1,
            OnNewPushTokenMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }
}
