package app.ui.components

import androidx.compose.foundation.ScrollState

/** The initial value of a remembered scroll state: a ScrollState at [initial] (`D0_2(0)`). */
class D0_2(private val initial: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
