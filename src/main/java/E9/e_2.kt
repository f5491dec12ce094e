package E9

/**
 * Kotlin's NoWhenBranchMatchedException under its shrunk name: thrown where a `when` over a closed
 * set of cases meets a case it does not know. The argument (0 or false) is unused.
 */
class e_2 : NoWhenBranchMatchedException {
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : super()

    constructor(@Suppress("UNUSED_PARAMETER") unused: Boolean) : super()
}
