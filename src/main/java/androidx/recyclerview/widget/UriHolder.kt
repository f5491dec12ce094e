package androidx.recyclerview.widget

import android.net.Uri

/**
 * A holder of one address, as PassportUtils.createUriHolder fills it: made with its [flags] and
 * [consumed] state, the [uri] set afterwards.
 */
class UriHolder(@JvmField val flags: Int, @JvmField var consumed: Boolean) {
    @JvmField
    var uri: Uri? = null
}
