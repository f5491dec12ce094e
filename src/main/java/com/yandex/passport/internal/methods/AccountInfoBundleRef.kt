/*
 * Turns a Bundle into an AccountInfoMethod through the one FACTORY reference, which delegates
 * straight to that class's Bundle constructor.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AccountInfoBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    override fun invoke(p1: Bundle): AccountInfoMethod {
        return AccountInfoMethod(p1)
    }

    companion object {
        /**
         * Arity 1 matches the single Bundle parameter, and the signature string names the
         * Bundle-taking constructor.
         */
        @JvmField
        val FACTORY: AccountInfoBundleRef =
            AccountInfoBundleRef(1, AccountInfoMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0)
    }
}
