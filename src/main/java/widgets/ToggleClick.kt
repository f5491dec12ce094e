package widgets

/** The switch row label's click: it flips the switch through the row's onCheckedChange. */
class ToggleClick(
    private val onCheckedChange: (Any?) -> Any?,
    private val checked: Boolean,
) : () -> Any? {

    override fun invoke(): Any? = onCheckedChange(!checked)
}
