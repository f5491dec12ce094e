package checks

/** Compose's precondition helpers under the name the merged velocity tracker calls them by. */
object Preconditions {
    /** Throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
