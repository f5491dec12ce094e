package click

/** Told which item of a list was picked. */
interface ClickCallbacks {
    fun onSelected(position: Int)
}
