/*
 * Returns a new AuthorizationUrlMethod built from the nullable Bundle it receives; the base
 * FunctionReferenceImpl records the class, constructor name and JVM signature taking a Bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2

class BundleLimaFactory : j_2(1, AuthorizationUrlMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle?, Any?> {
    override fun invoke(bundle: Bundle?): AuthorizationUrlMethod = AuthorizationUrlMethod(bundle)

    companion object {
        @JvmField
        val instance = BundleLimaFactory()
    }
}
