/*
 * Builds a sloth session from the DI component's configuration and dependencies, runs it, and
 * starts collectors for its perform, result and error event flows. The collectors run in the
 * caller's coroutine context. startSloth has to run before anything reads slothPerformer, because
 * that lateinit field is set only there.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.report.Reporter
import com.yandex.passport.sloth.SlothSession
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import text.layout2.AccountManager2

class SlothAuthViewModel : ViewModel(), CoroutineScope {
    /**
     * Reuses viewModelScope's context, so coroutines launched on this view model are cancelled
     * when it is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    private val reporter: Reporter = Reporter()
    private lateinit var slothPerformer: SlothSession
    /**
     * Both flows are created with replay 1, so a late subscriber still receives the latest value.
     */
    private val actionChannel: MutableSharedFlow<Any?> = MutableSharedFlow(1)
    private val messageChannel: MutableSharedFlow<Any?> = MutableSharedFlow(1)

    suspend fun startSloth(params: SlothParams): Any? {
        // Context of the calling coroutine, not the view model scope
        val callerContext = currentCoroutineContext()
        val component = PassportDi.component()
        val builder = AccountManager2()
        builder.params = params
        builder.performConfiguration = SlothPerformConfiguration(
            Collections.singletonList(component.getSlothStandalonePerformConfiguration().binders)
        )
        builder.dependencies = component.getSlothDependenciesFactory().create()
        val session = builder.build().create()
        this.slothPerformer = session
        session.runSession(callerContext)

        val performEvents = slothPerformer.performers.performEvents
        // Each scope wraps the caller's context, which holds the caller's Job. Every collector
        // therefore becomes a child of that Job. Because shared-flow collection never completes on
        // its own, the caller's job stays active until it is cancelled, and cancelling it stops
        // all three collectors.
        val newContext = CoroutineScope(callerContext)
        newContext.launch {
            performEventsCollector(performEvents, this@SlothAuthViewModel)
        }

        val resultEvents = slothPerformer.performers.resultEvents
        val jobContext = CoroutineScope(callerContext)
        jobContext.launch {
            resultEventsCollector(resultEvents, this@SlothAuthViewModel)
        }

        val listenerFlow = slothPerformer.sessionListener.errorEvents()
        val launchContext = CoroutineScope(callerContext)
        launchContext.launch {
            errorEventsCollector(listenerFlow, this@SlothAuthViewModel)
        }

        return slothPerformer.sessionListener
    }
}
