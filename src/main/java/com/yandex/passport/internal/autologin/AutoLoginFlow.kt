package com.yandex.passport.internal.autologin

import android.content.Context
import com.yandex.passport.internal.impl.AutoLoginRepository
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.report.AutoLoginFailedEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import reporting.Reporter

/**
 * The in-process auto-login (before API 34, AutoLoginManager.runLoginFlow): the account is looked
 * up through the credential manager and then the sign-in service ([AutoLoginRepository.tryAutoLogin]);
 * a failure is reported before it is handed back.
 */
class AutoLoginFlow(private val repository: AutoLoginRepository, private val reporter: Reporter) {

    suspend fun run(context: Context, properties: AutoLoginProperties, listener: FlowCollector<Any?>,
                    scope: CoroutineScope): Result<Any?> {
        val result = repository.tryAutoLogin(context, properties)
        result.exceptionOrNull()?.let { throwable ->
            reporter.reportEvent(AutoLoginFailedEvents.eventName, mapOf("throwable-message" to throwable.message))
        }
        return result
    }
}
