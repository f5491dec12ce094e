package toggle

/** A toggleable element: its value and the callback that receives the requested new value. */
interface ToggleableNode {
    val value: Boolean
    val onValueChange: (Boolean) -> Unit
}
