package stepcard

/** The step card's inner padding in dp while its step is active (it animates to 0 otherwise). */
object StepCardDimens {

    @JvmField
    val PADDING: Float = 16f
}
