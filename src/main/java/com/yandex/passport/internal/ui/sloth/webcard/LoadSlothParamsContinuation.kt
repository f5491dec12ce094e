/*
 * Fills the view model's params and session in place. It loads the params, logs a start report for
 * themed webview or browser variants, and then builds a session from those params.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.internal.report.WebCardReportEvents
import com.yandex.passport.internal.report.WebCardTypeParam
import com.yandex.passport.sloth.data.ThemedVariant
import com.yandex.passport.sloth.data.VariantType
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import text.layout2.AccountManager2 as SlothComponentBuilder

/**
 * Continuation for [WebCardViewModel.start].
 * Loads params, reports the variant type and builds the session
 */
internal class LoadSlothParamsContinuation(
    private val viewModel: WebCardViewModel
) {
    suspend operator fun invoke() {
        viewModel.apply {
            params = loadParams()
            // Only a ThemedVariant supplies a type. Any other variant, or any other type, logs
            // nothing.
            when ((params.variant as? ThemedVariant)?.type) {
                VariantType.WEBVIEW -> screenDelegate.logReportsArray(WebCardReportEvents.startedReport, WebCardTypeParam(2, 4))
                VariantType.BROWSER -> screenDelegate.logReportsArray(WebCardReportEvents.startedReport, WebCardTypeParam(1, 4))
                else -> {
                }
            }
            val builder = SlothComponentBuilder()
            builder.params = params
            // The view model's performer is the only performer given to the session.
            builder.performConfiguration = SlothPerformConfiguration(listOf(performer))
            builder.dependencies = slothDependencies.create()
            // session is assigned only here, so it must run before anything that reads
            // viewModel.session.
            session = builder.build().create()
        }
    }
}
