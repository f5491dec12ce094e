/*
 * Casts the holder's source to KeyboardSettingsStore and hands its dataSource's l a
 * LongTapDurationSaver built from data.
 */
package app.passport.sync

import W5.l
import app.prefs.KeyboardSettingsStore
import app.prefs.LongTapDurationSaver

private suspend fun ScreenViewModel.awaitCountCoroutine(data: Int) {

    val keyboardSettingsStore = holder.sourceHolder as KeyboardSettingsStore
    keyboardSettingsStore.dataSource.l(LongTapDurationSaver(data, null))
}
