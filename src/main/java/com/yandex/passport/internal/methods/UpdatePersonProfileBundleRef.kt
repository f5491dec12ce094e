/*
 * Exposes the UpdatePersonProfileMethod constructor as a Function1 over Bundle. The shared FACTORY
 * instance is what turns a received bundle into that method.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdatePersonProfileBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * The whole bundle is handed to the constructor, which reads the profile fields, and each call
     * builds a new instance.
     */
    override fun invoke(p1: Bundle): UpdatePersonProfileMethod {
        return UpdatePersonProfileMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: UpdatePersonProfileBundleRef = UpdatePersonProfileBundleRef(
            1,
            UpdatePersonProfileMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
