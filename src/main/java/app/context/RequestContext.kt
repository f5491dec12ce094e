package app.context

import app.execution.RequestExecutor
import app.options.RequestOptions
import app.options.RequestSettings

/** The context requests are made in: their options, their settings and their executor. */
class RequestContext(
    val options: RequestOptions,
    val settings: RequestSettings,
    val executor: RequestExecutor,
)
