/*
 * Exposes the GetAccountByNameMethod constructor through a shared FACTORY function, so a bundle of
 * arguments can be turned back into that method.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl

class GetAccountByNameBundleRef : FunctionReferenceImpl, Function1<Bundle, Any?> {
    constructor(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) : super(
        i,
        `object`,
        string,
        string2,
        i2
    ) {
    }

    /**
     * The whole bundle goes to the constructor, which is responsible for reading the account name
     * from it.
     */
    override fun invoke(p1: Bundle): GetAccountByNameMethod {
        return GetAccountByNameMethod(p1)
    }

    companion object {
        @JvmField
        val FACTORY: GetAccountByNameBundleRef =
            GetAccountByNameBundleRef(1, GetAccountByNameMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0)
    }
}
