package com.yandex.passport.internal.ui.sloth.plusdevices

/** The plus-devices screen's progress: [idle] before any check, [loading] while one runs. */
class LoadingState private constructor(val isLoading: Boolean) : PlusDevicesCommand() {

    override fun toString(): String = if (isLoading) "LoadingState.loading" else "LoadingState.idle"

    companion object {
        @JvmField
        val idle = LoadingState(false)

        @JvmField
        val loading = LoadingState(true)
    }
}
