/*
 * Builds a TryAutoLoginMethod from AutoLoginProperties read out of the Bundle rather than from the
 * Bundle itself, through one shared instance.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import com.yandex.passport.internal.properties.AutoLoginProperties

class BundleZuluFactory : j_2(1, TryAutoLoginMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    /**
     * The value comes from AutoLoginKey2.AUTO_LOGIN_PROPERTIES; casting to AutoLoginProperties?
     * lets null through, while another type throws ClassCastException.
     */
    override fun invoke(bundle: Bundle?): TryAutoLoginMethod = TryAutoLoginMethod(AutoLoginKey2.AUTO_LOGIN_PROPERTIES.getParcelableOrThrow(bundle) as AutoLoginProperties?)

    companion object {
        @JvmField
        val instance = BundleZuluFactory()
    }
}
