/*
 * Declares a shared descriptor linking the key "passport-upgrade-status" to UpgradeStatusApi.
 * UpgradeStatusRequest pairs the same key with UpgradeStatus.
 */
package com.yandex.passport.internal.methods

import app.dispatch2.AbstractViewHandler
import com.yandex.passport.api.UpgradeStatusApi

class UpgradeStatusApiRequest(o: Any?, o1: Any?) : AbstractViewHandler<String?, UpgradeStatusApi?>(o, o1) {
    companion object {
        @JvmField
        val DESCRIPTOR: UpgradeStatusApiRequest = UpgradeStatusApiRequest(
            "passport-upgrade-status",
            UpgradeStatusApi::class
        )
    }
}
