package textinput

/** A text input service over a view, that input connections are made for. */
interface TextInputService {
    val view: android.view.View
}
