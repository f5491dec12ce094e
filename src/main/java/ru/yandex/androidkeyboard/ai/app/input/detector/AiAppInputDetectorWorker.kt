/*
 * Runs as a WorkManager job: if the detector's controller holds an active state, it reports an
 * active event and launches a non-important input check. It then returns success.
 */
package ru.yandex.androidkeyboard.ai.app.input.detector

import aidetector.AiAppInputDetector
import aidetector.AiAppInputDetectorImpl
import aievents.AiInputEvents
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.launch

class AiAppInputDetectorWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val aiAppInputDetector: AiAppInputDetector
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        (aiAppInputDetector as AiAppInputDetectorImpl).apply {
            if (controller.holder.value.value.isActive()) {
                reporter.report("ai_active", AiInputEvents.ACTIVE)
                // The check runs in the controller's scope, so doWork returns before it finishes,
                // and its outcome never changes the work result.
                controller.scope.launch {
                    controller.checkInput(importantEvent = false)
                }
            }
        }

        return Result.success()
    }
}
