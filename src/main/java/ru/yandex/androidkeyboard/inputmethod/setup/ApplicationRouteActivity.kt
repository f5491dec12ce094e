/*
 * Applies one of two theme styles, chosen by a dark-theme check on the launching intent's UI mode,
 * and then builds a RouteLauncher from the intent, this activity, route config and settings, two
 * ApplicationRouteRunnable instances and six RouteDependencySupplier instances. The controller
 * lives from onCreate until onDestroy, where any pending job it holds is cancelled and cleared
 * before the reference is dropped.
 */
package ru.yandex.androidkeyboard.inputmethod.setup

import paint.PaintUtils
import app.push.RouteLauncher
import app.setup.ApplicationRouteRunnable
import app.setup.RouteDependencySupplier
import app.util3.CommonUtils
import android.app.Activity
import android.os.Bundle

class ApplicationRouteActivity : Activity() {

    var routeController: RouteLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate()
        val theme = 1.takeIf { CommonUtils.isDarkTheme(this, CommonUtils.getUiMode(intent)) }
        // A null theme selects the second style id.
        val themeId = if (theme == 1) 0x7f15016a else 0x7f15016b
        this.theme.applyStyle(themeId, true)
        super.onCreate(savedInstanceState)

        // The runnables take indexes 0 and 1 and the suppliers indexes 0 to 5, each paired with
        // this activity.
        routeController = RouteLauncher(
            intent,
            this,
            ApplicationRouteRunnable(this, 0),
            ApplicationRouteRunnable(this, 1),
            PaintUtils.routeConfig(this),
            PaintUtils.appComponent(this).routeSettings(),
            RouteDependencySupplier(this, 0),
            RouteDependencySupplier(this, 1),
            RouteDependencySupplier(this, 2),
            RouteDependencySupplier(this, 3),
            RouteDependencySupplier(this, 4),
            RouteDependencySupplier(this, 5)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled and its field set to null before the controller itself is released,
        // so nothing started through it is left referenced by the controller after destroy.
        routeController?.let { controller ->
            controller.pendingJob?.let { job ->
                job.cancel()
                controller.pendingJob = null
            }
        }
        routeController = null
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
