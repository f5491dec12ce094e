package actions

/**
 * A no-argument action chosen by kind. Kind 17: the "Distribution info" row's click
 * (app.ui3.ScreenContentLambda kind 3, remembered once for the composition): it captures nothing,
 * so the row only shows its text and its click does nothing.
 */
class IndexedAction(
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
    }
}
