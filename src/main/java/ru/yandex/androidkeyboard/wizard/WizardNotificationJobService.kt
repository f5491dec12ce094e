/*
 * A scheduled job that, when started, passes the job's time interval to the wizard component's
 * interval scheduler and then finishes at once.
 */
package ru.yandex.androidkeyboard.wizard

import android.app.job.JobParameters
import android.app.job.JobService
import extras.ExtrasHelper
import scheduler.IntervalScheduler
import locator.ComponentLocator
import component.WizardComponent

class WizardNotificationJobService : JobService() {
    @JvmField
    val helper: ExtrasHelper = ExtrasHelper()

    override fun onStartJob(parameters: JobParameters?): Boolean {
        (ComponentLocator.locate(applicationContext) as WizardComponent).intervalScheduler()
            .schedule(
                parameters?.extras?.let {
                    // A missing key or missing extras both yield 0.
                    it.getLong("time_interval")
                } ?: 0L
            )
        // False tells the system the work already finished synchronously.
        return false
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        return false
    }
}
