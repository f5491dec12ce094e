/*
 * Rebuilds a Uid from two Bundle entries and wraps it in a SetCurrentAccountMethod; unlike most
 * factories here, invoke requires a non-null Bundle.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import kotlin.jvm.functions.Function1 as c_2
import kotlin.jvm.internal.FunctionReferenceImpl as j_2
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

class BundleOnyxFactory : j_2(1, SetCurrentAccountMethod::class.java, "<init>", "<init>(Landroid/os/Bundle;)V", 0), c_2<Bundle, Any?> {
    override fun invoke(bundle: Bundle): SetCurrentAccountMethod {
        val uid = Uid.Companion
        // Missing keys read as 0 from getInt and 0L from getLong, so an absent environment or
        // passport-uid becomes zero rather than an error.
        val environment = Environment.from(bundle.getInt("environment"))
        val passportUid: Long = bundle.getLong("passport-uid")
        return SetCurrentAccountMethod(EnumLabels.createUid(uid, environment, passportUid))
    }

    companion object {
        @JvmField
        val instance = BundleOnyxFactory()
    }
}
