package input

/** The holder of a host view whose input method manager it reads lazily (ImeController, variant 0). */
typealias InputMethodHost = ime.text.ImeController

/** A holder of the view that input connections are made for. */
interface InputConnectionHost {
    val view: android.view.View
}
