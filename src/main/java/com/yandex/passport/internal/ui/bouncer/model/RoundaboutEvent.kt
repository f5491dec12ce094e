package com.yandex.passport.internal.ui.bouncer.model

/**
 * Shows the roundabout: the list of accounts to choose from (the route actor sends it when nothing
 * pins the flow to one account or mode).
 */
internal data class RoundaboutEvent(val roundabout: RoundaboutUiState) : BouncerAction {
    override fun toString(): String = "Roundabout(roundabout=$roundabout)"
}
