package audio

import app.common.TaggedHolder
import app.media.dispatch.TaskRunnable
import ru.yandex.speechkit.AudioRecordThread
import ru.yandex.speechkit.AudioSourceState
import ru.yandex.speechkit.BaseAudioSource
import ru.yandex.speechkit.internal.SoundPlayerHelper

/**
 * The audio source's follow-up steps, picked by kind: 26 tells the source's listeners that the
 * recording thread has started (target: the AudioRecordThread); 3 frees the earcon player once its
 * sound has played (target: the TaskRunnable that started it, whose extra is the player's holder:
 * primary the SoundPlayerHelper, secondary its guard); 18 runs the sign-in auto-login dialog's dismiss
 * callback once its countdown has run out (target: the AutoLoginCountdownObserver); 25 continues a bottom sheet's settling.
 */
class AudioRecordNotifyTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val holder = (target as TaskRunnable).extra as TaggedHolder
                val player = holder.primary as SoundPlayerHelper?
                holder.secondary = null
                if (player != null) {
                    player.release()
                    holder.primary = null
                }
            }
            18 -> (target as com.yandex.passport.internal.ui.autologin.AutoLoginCountdownObserver).timeProvider.invoke()
            // 25: a bottom sheet's settle step (target: its SheetSettleTask, settleOffset = the state it settles to): the
            // post is open again, and a sheet still settling goes on to that state (the behaviour's public setState).
            25 -> {
                val task = target as app.sheet.SheetSettleTask
                task.scheduled = false
                val sheet = task.owner as com.google.android.material.bottomsheet.BottomSheetBehavior<*>
                if (sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING) sheet.state = task.settleOffset
            }
            else -> BaseAudioSource.updateState((target as AudioRecordThread).source, AudioSourceState.STARTED, null)
        }
    }
}
