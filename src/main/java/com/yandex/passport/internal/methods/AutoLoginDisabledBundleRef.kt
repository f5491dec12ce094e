/*
 * Reads the boolean stored under "is-auto-login-disabled" from a Bundle and wraps it in a
 * SetAutoLoginFromCredentialManagerDisabledMethod. FACTORY is the one shared instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AutoLoginDisabledBundleRef(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) :
    FunctionReferenceImpl(i, `object`, string, string2, i2), Function1<Bundle, Any?> {

    override fun invoke(p1: Bundle): SetAutoLoginFromCredentialManagerDisabledMethod {
        // A missing key reads as false, so an empty bundle produces a method with the flag
        // cleared.
        return SetAutoLoginFromCredentialManagerDisabledMethod(p1.getBoolean("is-auto-login-disabled"))
    }

    companion object {
        @JvmField
        val FACTORY = AutoLoginDisabledBundleRef(
            1,
            SetAutoLoginFromCredentialManagerDisabledMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }

}
