package app.passport.sync

import W5.l
import app.prefs.KeyboardSettingsStore
import app.prefs.LongtapDurationReset

private suspend fun ScreenViewModel.awaitDefaultCoroutine() {

    val keyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore

    // Fixed argument 2 is passed; unlike awaitCountCoroutine, callers cannot choose the value.
    keyboardSettingsStore.dataSource.l(LongtapDurationReset(2, null))
}
