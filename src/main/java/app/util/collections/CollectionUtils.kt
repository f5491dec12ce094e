package app.util.collections

/** Compose value helpers under the names the compiled settings rows call them by. */
object CollectionUtils {
    /** [value] sp as a packed TextUnit (the font size and line height the text rows pass). */
    @JvmStatic
    fun textUnit(value: Int): Long = unitsupport.ComposeHelpers.sp(value)
}
