package screen

/**
 * A panel's click on one of its fixed places, remembered as a no-argument action
 * (app.keyboard.compose.ContentLambda kind 3): it hands [onClick] the place that was clicked, kind
 * 16 the top action bar (TOP_BAR), 17 a long press on the panel (LONG_PRESS).
 */
class CallbackLambda(
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = onClick(if (kind == 16) TOP_BAR else LONG_PRESS)

    companion object {
        const val TOP_BAR = "top_bar"
        const val LONG_PRESS = "long_press"
    }
}
