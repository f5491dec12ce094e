/*
 * Provides FACTORY, a function reference that builds an AccountManagementUrlMethod from a Bundle
 * by calling its constructor, so the method can be recreated from bundled arguments.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class AccountManagementUrlBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    /**
     * Every argument is forwarded unchanged to FunctionReferenceImpl: arity, owner class, name,
     * JVM signature and flags.
     */
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    override fun invoke(p1: Bundle): AccountManagementUrlMethod {
        return AccountManagementUrlMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: AccountManagementUrlBundleRef = AccountManagementUrlBundleRef(
            1,
            AccountManagementUrlMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }
}
