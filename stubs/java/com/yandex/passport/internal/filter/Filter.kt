// Stand-in: the sign-in SDK's accounts datastore filter (Filter), not in the tree: the reporter its datastore errors go to.
package com.yandex.passport.internal.filter

import com.yandex.passport.internal.report.reporters.PlainReporter

class Filter(@JvmField val reporter: PlainReporter) {
    companion object {
        const val DATASTORE_NAME: String = "passport-filter"
    }
}
