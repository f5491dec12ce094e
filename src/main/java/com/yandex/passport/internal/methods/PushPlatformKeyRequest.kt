/*
 * Defines one shared descriptor, built on EnumParamKey, that pairs the key "push-platform-key"
 * with the PushPlatform class.
 */
package com.yandex.passport.internal.methods

import com.yandex.passport.internal.methods.EnumParamKey as AbstractViewHandler
import com.yandex.passport.api.PushPlatform

class PushPlatformKeyRequest(o: Any?, o1: Any?) : AbstractViewHandler<String?, PushPlatform?>(o, o1) {
    companion object {
        @JvmField
        val DESCRIPTOR: PushPlatformKeyRequest =
            PushPlatformKeyRequest("push-platform-key", PushPlatform::class)
    }
}
