/*
 * Wraps the GetAccountsListMethod constructor as a Bundle-taking function, available as the shared
 * FACTORY instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class GetAccountsListBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(i, `object`, string, string2, i2) {}

    /**
     * Returns a new GetAccountsListMethod for every bundle, with no checks made here.
     */
    override fun invoke(p1: Bundle): GetAccountsListMethod {
        return GetAccountsListMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: GetAccountsListBundleRef =
            GetAccountsListBundleRef(1, GetAccountsListMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0)
    }
}
