package app.auth.ui

/**
 * One of the two buttons of a two-choice screen (app.ui3.ScreenContentLambda's default kind) bound to
 * the screen's click callback: kind 20, the first button, answers true (accept), kind 21, the
 * second, false (decline).
 */
class BoundCallback(
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(kind == 20)
    }
}
