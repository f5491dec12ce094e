/*
 * Rebuilds an OnAccountUpgradeDeclinedMethod from a Bundle. It reads the environment code and the
 * uid, combines them into a Uid through EnumLabels.createUid, and passes that Uid on. FACTORY is
 * the shared entry point.
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import kotlin.jvm.internal.FunctionReferenceImpl

class AccountUpgradeDeclinedBundleRef(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) :
    FunctionReferenceImpl(i, `object`, string, string2, i2), Function1<Bundle, Any?> {
    override fun invoke(p1: Bundle): OnAccountUpgradeDeclinedMethod {
        // Missing keys are not rejected, because getInt yields 0 and getLong yields 0L. An empty
        // bundle therefore gives a Uid built from environment code 0 and uid 0.
        return OnAccountUpgradeDeclinedMethod(
            EnumLabels.createUid(
                Uid.Companion,
                Environment.from(p1.getInt("environment")),
                p1.getLong("passport-uid")
            )
        )
    }

    companion object {
        @JvmField
        val FACTORY = AccountUpgradeDeclinedBundleRef(
            1,
            OnAccountUpgradeDeclinedMethod::class.java,
            "<init>",
            "<init>(Landroid/os/Bundle;)V",
            0
        )
    }
}
