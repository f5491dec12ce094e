package errors

/**
 * Thrown where a `when` over a closed set of cases meets a case it does not know: Kotlin's
 * NoWhenBranchMatchedException. The flag is unused (callers pass false).
 */
class UnreachableBranchException(@Suppress("UNUSED_PARAMETER") unused: Boolean) : NoWhenBranchMatchedException()
