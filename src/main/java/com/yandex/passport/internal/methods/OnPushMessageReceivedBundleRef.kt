/*
 * Packages the OnPushMessageReceivedMethod constructor as a Bundle-to-method function, exposed
 * through the shared FACTORY so a received bundle can be turned into that method.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class OnPushMessageReceivedBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Makes no check of the bundle before construction, and every call yields a new instance.
     */
    override fun invoke(p1: Bundle): OnPushMessageReceivedMethod {

        return OnPushMessageReceivedMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: OnPushMessageReceivedBundleRef = OnPushMessageReceivedBundleRef(
            1,
            OnPushMessageReceivedMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }
}
