package com.yandex.passport.internal.report

/** How report parameters print the items of a collection. */
object ReportFormatters {

    @JvmField
    val itemToString: (Any?) -> CharSequence = { item -> item.toString() }
}
