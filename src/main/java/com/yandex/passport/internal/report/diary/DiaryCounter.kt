package com.yandex.passport.internal.report.diary

import android.os.Bundle
import com.yandex.passport.common.CommonConfig
import com.yandex.passport.internal.database.diary.DiaryParameterEntry
import com.yandex.passport.internal.methods.MethodBase

/**
 * The diary's recorder of method calls and their arguments: each argument the SDK's entry points
 * receive is stored as a parameter row (method, argument name, its text) through [databaseAccess].
 * The record calls take the argument as a plain value because only its text is kept.
 */
class DiaryCounter(
    @JvmField val config: CommonConfig,
    @JvmField val databaseAccess: DiaryDatabaseAccess,
) {
    private suspend fun recordParameter(method: String?, name: String?, value: Any?) {
        if (method == null || name == null) return
        databaseAccess.insert(DiaryParameterEntry(method, name, value?.toString(), System.currentTimeMillis()))
    }

    suspend fun recordVisual(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordLogin(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordLogout(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordAutoLogin(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordAuthByQr(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordAuthorizationUrl(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordBindPhone(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordFilter(method: String?, name: String?, filter: Any?) = recordParameter(method, name, filter)
    suspend fun recordSetCurrentAccount(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordSocialApplicationBind(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordSocialBind(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordSocialConfiguration(method: String?, name: String?, configuration: Any?) = recordParameter(method, name, configuration)
    suspend fun recordSocialRegistration(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordTurboAppAuth(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordTurboAuth(method: String?, name: String?, params: Any?) = recordParameter(method, name, params)
    suspend fun recordUserMenu(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordWebAm(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun reportWebAm(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordAccountList(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)
    suspend fun recordAccountNotAuthorized(method: String?, name: String?, properties: Any?) = recordParameter(method, name, properties)

    /** A bundle argument: each of its keys is one parameter row; [index] numbers unnamed ones. */
    suspend fun recordBundle(method: String?, index: Int, bundle: Bundle?) {
        if (method == null || bundle == null) return
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            recordParameter(method, key ?: index.toString(), bundle.get(key))
        }
    }

    /** Every parameter a method call carries, under the method's name. */
    suspend fun recordMethods(method: MethodBase?) {
        if (method == null) return
        val name = method.methodType.name
        val iterator = method.parameters.iterator()
        while (iterator.hasNext()) {
            val parameter = iterator.next()
            recordParameter(name, parameter?.javaClass?.simpleName ?: "null", parameter)
        }
    }

    suspend fun recordMethod(method: MethodBase?) = recordMethods(method)

    /** An event's parameters, under the event's name. */
    suspend fun record(name: String?, eventType: Any?, parameters: Bundle?) = recordBundle(name, 0, parameters)

    /** Records the method's parameters, then runs it. */
    suspend fun execute(method: MethodBase?, block: (suspend () -> Any?)?): Any? {
        recordMethods(method)
        return block?.invoke()
    }

    /** As [execute], the outcome caught as a Result. */
    @JvmName("executeWrapped")
    suspend fun executeWrapped(method: MethodBase?, block: (suspend () -> Any?)?): Result<Any?> =
        runCatching { execute(method, block) }
}
