/*
 * Builds and starts a sloth session for the user menu and ties its flows to the caller's
 * coroutine. loadMenu turns the menu properties and optional account into SlothParams and builds
 * the session from the process-wide perform configuration and dependencies. It then launches three
 * collectors: one for the user menu event sender, one for the session state flow and one for its
 * error flow. A completion handler holding the session is attached to the caller's Job, and the
 * session listener is returned for the UI.
 */
package com.yandex.passport.internal.ui.sloth.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.data.network.core.SlothConversions
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.ui.challenge.delete.CompletionHandlers
import com.yandex.passport.sloth.SlothSession
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUserMenuData
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import com.yandex.passport.sloth.ui.SlothSessionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import text.layout2.AccountManager2

internal class MenuViewModel : ViewModel(), CoroutineScope {
    /**
     * Launches made through this scope are cancelled when the view model is cleared, unlike the
     * caller-scoped collectors in loadMenu.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * replay = 1 hands the latest value to a collector that subscribes later.
     */
    val eventFlow = MutableSharedFlow<Any?>(replay = 1)
    val errorFlow = MutableSharedFlow<Any?>(replay = 1)
    /**
     * Without replay or buffer, a value emitted while nobody collects is dropped.
     */
    val closeFlow = MutableSharedFlow<Any?>()

    suspend fun loadMenu(properties: UserMenuProperties, account: ModernAccount?): SlothSessionListener {
        // Collectors below live in the caller's context and end together with it.
        val callerContext = currentCoroutineContext()
        val processGlobalComponent = PassportDi.getProcessGlobalComponent()

        // A null account leaves both uid and primaryId null.
        val slothParams = SlothParams(
            SlothUserMenuData(
                SlothConversions.toSlothTheme(properties.theme),
                properties.customWebParams,
                account?.uid,
                account?.primaryId
            ),
            SlothConversions.toSlothEnvironment(properties.environment)
        )

        val sloth: SlothSession =
            AccountManager2()
                .setParams(slothParams)
                .setPerformConfiguration(
                    SlothPerformConfiguration(
                        listOf(processGlobalComponent.slothUserMenuPerformConfiguration.binding)
                    )
                )
                .setDependencies(processGlobalComponent.slothDependenciesFactory.create())
                .build()
                .create()

        val eventSender = processGlobalComponent.userMenuEventSender.events
        // Each launch returns at once, so loadMenu never waits on a collector; the second
        // MenuFlowCollector argument (0, 1, 2) tells the three sources apart.
        CoroutineScope(callerContext).launch {
            eventSender.collect(MenuFlowCollector(this@MenuViewModel, 0))
        }
        sloth.start(callerContext)

        CoroutineScope(callerContext).launch {
            sloth.performers.stateFlow.collect(MenuFlowCollector(this@MenuViewModel, 1))
        }

        CoroutineScope(callerContext).launch {
            sloth.performers.errorFlow.collect(MenuFlowCollector(this@MenuViewModel, 2))
        }

        // If the caller's context has no Job, no handler is registered.
        callerContext[Job]?.invokeOnCompletion(CompletionHandlers(sloth, 1))
        // loadMenuContent wraps this listener in SlothUiData.
        return sloth.sessionListener
    }
}
