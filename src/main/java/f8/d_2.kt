package f8

/** The passport's preferences stores made so far, by file name (PassportUtils.getDataStore makes one per name). */
object d_2 {
    @JvmField
    val c: MutableMap<String, Any?> = HashMap()
}
