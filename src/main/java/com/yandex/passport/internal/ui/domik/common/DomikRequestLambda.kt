/*
 * Turns callbacks into calls on TrackStartViewModel, chosen by caseIndex. Index 0 takes a
 * BaseTrack and calls onTrackReady, 1 posts an EventError to errors, and any other index passes a
 * Boolean to onProgress.
 */
package com.yandex.passport.internal.ui.domik.common

import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.BaseTrack

class DomikRequestLambda(
    private val viewModel: TrackStartViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                val track = obj as BaseTrack
                viewModel.onTrackReady(track)
            }

            1 -> {
                val error = obj as EventError
                // postValue can be called off the main thread, and observers receive the value on
                // the main thread.
                viewModel.errors.postValue(error)
            }

            else -> {
                val flag = obj as Boolean
                viewModel.onProgress(flag)
            }
        }
    }
}
