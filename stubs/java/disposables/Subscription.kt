// Stand-in: the maker's div-layout SDK's subscription handle (closing it stops the observation); not served to us.
package disposables

import java.io.Closeable

interface Subscription : Closeable {
    companion object {
        /** The handle of no observation. */
        @JvmField
        val EMPTY: Subscription = object : Subscription {
            override fun close() {
            }
        }
    }
}
