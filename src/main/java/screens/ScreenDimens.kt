package screens

/**
 * Dimensions (dp) of the scrolling screen content that the composable lambdas lay out. Their values
 * were constants folded into the callers and are lost: plain placeholders.
 */
object ScreenDimens {
    /** The vertical padding of a scrolling column of content. */
    @JvmField
    val verticalPadding: Float = 8f
}

/** Dimensions (dp) of a content container (see ScreenDimens). */
object ContainerDimens {
    /** The container's size. */
    @JvmField
    val size: Float = 0f
}
