/*
 * Reconstructs an UpgradeStatusMethod from a Bundle. It takes the Uid from the environment and uid
 * keys, and the upgrade status from UpgradeStatusRequest.DESCRIPTOR, which is keyed by
 * "passport-upgrade-status".
 */
package com.yandex.passport.internal.methods

import android.os.Bundle
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import kotlin.jvm.internal.FunctionReferenceImpl

class UidUpgraderBundleRef(i: Int, `object`: Class<*>?, string: String?, string2: String?, i2: Int) :
    FunctionReferenceImpl(i, `object`, string, string2, i2), Function1<Bundle, Any?> {
    override fun invoke(p1: Bundle): UpgradeStatusMethod {
        // Arguments are evaluated in order, Uid first, then the status read from the same bundle.
        return UpgradeStatusMethod(
            EnumLabels.createUid(
                Uid.Companion,
                Environment.from(p1.getInt("environment")),
                p1.getLong("passport-uid")
            ), UpgradeStatusRequest.DESCRIPTOR.read(p1)
        )
    }

    companion object {
        @JvmField
        val FACTORY: UidUpgraderBundleRef = UidUpgraderBundleRef(
            1, UpgradeStatusMethod::class.java, "<init>",
            "<init>(Landroid/os/Bundle;)V", 0
        )
    }
}
