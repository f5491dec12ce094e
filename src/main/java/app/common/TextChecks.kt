package app.common

/** Checks of display texts (AccountSyncManager keeps the subtypes whose joined locale names pass). */
object TextChecks {
    /** A text is valid when it has something other than white space. */
    @JvmStatic
    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
