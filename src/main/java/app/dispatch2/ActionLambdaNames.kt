package app.dispatch2

import app.metrics.EventReporter
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import wizard.WizardStateModel

/*
 * The setup wizard's members under the names ActionLambda's select-keyboard case reads them by.
 */

/** The input method manager's holder. */
internal val WizardStateModel.imeHelper get() = inputMethodHolder

internal val WizardStateModel.reporter: EventReporter get() = eventReporter

/** The wait for the picker's result started by the last select click (the wizard's pending job). */
internal var WizardStateModel.selectionJob: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value
    }

/**
 * A wizard event: reported under "swizard" as group -> event (SetupPresenterImpl.trackEvent), or
 * group -> (event -> params) when there are parameters.
 */
internal fun EventReporter.report(group: String, event: String, params: Map<*, *>) =
    reportEvent("swizard", mapOf(group to if (params.isEmpty()) event else mapOf(event to params)))

/** Job.cancel under its shrunk name. */
internal fun Job.c(cause: CancellationException?) = cancel(cause)
