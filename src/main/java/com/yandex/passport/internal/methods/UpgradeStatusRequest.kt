/*
 * Declares the shared descriptor that UidUpgraderBundleRef uses to read an UpgradeStatus from a
 * bundle's "passport-upgrade-status" entry.
 */
package com.yandex.passport.internal.methods

import app.dispatch2.AbstractViewHandler
import com.yandex.passport.internal.upgrader.UpgradeStatus

class UpgradeStatusRequest(o: Any?, o1: Any?) : AbstractViewHandler<String?, UpgradeStatus?>(o, o1) {
    companion object {
        @JvmField
        val DESCRIPTOR: UpgradeStatusRequest = UpgradeStatusRequest(
            "passport-upgrade-status",
            UpgradeStatus::class
        )
    }
}
