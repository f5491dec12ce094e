package app.auth.ui

/**
 * Snapshot of the screen; pollingContinuation writes the computed rate into index.
 */
data class UiState(
    @JvmField val page: GymState,
    @JvmField val index: Int,
    @JvmField val error: Environment2?,
) {
    companion object {
        /**
         * The data-class copy in the form GymViewModel calls it: bit 1 of [mask] keeps the old page, bit 2 the old index,
         * bit 4 the old effect; the other values are the given ones.
         */
        @JvmStatic
        fun copy(state: UiState, page: GymState?, index: Int, error: Environment2?, mask: Int): UiState =
            UiState(
                if (mask and 1 != 0) state.page else page!!,
                if (mask and 2 != 0) state.index else index,
                if (mask and 4 != 0) state.error else error,
            )
    }
}
