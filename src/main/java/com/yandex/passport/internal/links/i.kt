// Stand-in: the sign-in SDK's deeplink screen view model (shrunk i), not in the tree; the fields its action reads: the account resolver (h), the link (k), the result (r), the report state (o), the reporter (j) and the flags (n); no account is signed in.
package com.yandex.passport.internal.links

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.ui.util.ErrorHelper

class i(@JvmField val k: Uri) : ViewModel() {
    @JvmField val h = Resolver()
    @JvmField val r = ErrorHelper<Any?>()
    @JvmField val o = ReportState()
    @JvmField val j = Reporter()
    @JvmField val n = Flags()

    class Resolver {
        /** The signed-in account: none. */
        fun a(): MasterAccount? = null
    }

    class ReportState {
        /** The process id parameter of the next reports. */
        @JvmField var e: Any? = null
    }

    class Reporter {
        /** Reports an event with its parameters: nothing is reported. */
        fun report(event: Any?, vararg params: Any?) {}
    }

    class Flags {
        /** A flag's value: every flag is off. */
        fun b(flag: Any?): Any = false
    }
}
