package com.yandex.passport.internal.autologin

import kotlinx.coroutines.CoroutineScope

/**
 * AutoLoginCallback kind 0, launched in the manager's lifecycle scope: the auto-login screen's answer
 * ([result], a kotlin.Result of the chosen uid) is handed to [manager]. [completion] is unused (the
 * Java caller passes null).
 */
class PerformAutoLoginBlock(private val result: Any?, private val manager: AutoLoginManager, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        manager.onAutoLoginScreenResult(result as Result<Any?>)
    }
}

/** AutoLoginCallback kind 1: the opening intent's answer; on success the account is authorized. */
class AuthorizeAccountBlock(private val result: Any?, private val manager: AutoLoginManager, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        manager.onOpeningIntentResult(result as Result<Any?>)
    }
}
