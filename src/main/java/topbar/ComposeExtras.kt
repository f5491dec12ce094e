package topbar

/** Compose values of the account screens' title rows, in the forms their callers hold. */
object ComposeExtras {
    /** [value] sp, packed (TextUnit's value). */
    @JvmStatic
    fun sp(value: Int): Long = unitsupport.ComposeHelpers.sp(value)
}
