package colors

/** Told each time a colour picker's colour changes (ARGB). */
interface ColorListener {
    fun onColorChanged(color: Int)
}
