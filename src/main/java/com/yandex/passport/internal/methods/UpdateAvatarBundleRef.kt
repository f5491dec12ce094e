/*
 * Adapts the UpdateAvatarMethod constructor into a Bundle-taking function. The single FACTORY
 * instance lets callers rebuild that method from bundled arguments.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class UpdateAvatarBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {

    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * Returns a new method object per call and does not inspect the bundle first.
     */
    override fun invoke(p1: Bundle): UpdateAvatarMethod {
        return UpdateAvatarMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: UpdateAvatarBundleRef = UpdateAvatarBundleRef(
            1,
            UpdateAvatarMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }

}
