package com.yandex.passport.internal.methods

import android.os.Bundle
import S9.c_2
import kotlin.jvm.internal.j_2

/**
 * Builds an AuthCookieMethod from the Bundle; a null Bundle is passed on unchanged.
 */
class BundleKiloFactory : j_2(1, AuthCookieMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, AuthCookieMethod?> {
    override fun invoke(bundle: Bundle?): AuthCookieMethod = AuthCookieMethod(bundle)

    companion object {
        @JvmField
        val instance = BundleKiloFactory()
    }
}
