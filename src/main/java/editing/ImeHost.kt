package editing

/** A holder of the view whose input method manager is read. */
interface ImeHost {
    val view: android.view.View
}
