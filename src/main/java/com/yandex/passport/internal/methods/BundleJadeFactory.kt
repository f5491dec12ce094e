package com.yandex.passport.internal.methods

import android.os.Bundle
import S9.c_2
import kotlin.jvm.internal.j_2

/**
 * Builds a LogoutMethod from the Bundle; a null Bundle is passed through.
 */
class BundleJadeFactory : j_2(1, LogoutMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, LogoutMethod?> {
    override fun invoke(bundle: Bundle?): LogoutMethod = LogoutMethod(bundle)

    companion object {
        @JvmField
        val instance = BundleJadeFactory()
    }
}
