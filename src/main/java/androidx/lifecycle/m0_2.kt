package androidx.lifecycle

import java.util.UUID

/**
 * The shrunk class that the suggest client and its provider (ProviderFactory kind 21) name: an instance
 * carries the tag its creator passes; h() gives a fresh request id (32 hex digits, a random UUID).
 */
class m0_2(@JvmField val tag: Int) {
    companion object {
        @JvmStatic
        fun h(): String = UUID.randomUUID().toString().replace("-", "")
    }
}
