package com.yandex.passport.internal.autologin

import com.yandex.passport.internal.properties.AutoLoginProperties
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's auto-login (AuthAction.AUTOLOGIN), launched in the manager's lifecycle scope: the
 * manager signs in with [properties] (AutoLoginManager.performAutoLogin) and hands the account or the failure on.
 */
class J_2(
    private val manager: AutoLoginManager,
    private val properties: AutoLoginProperties,
) : suspend (CoroutineScope) -> Unit {
    /** As the decompiled launch site builds it, with the (unused) completion of a suspend lambda last. */
    constructor(manager: AutoLoginManager, properties: AutoLoginProperties, completion: kotlin.coroutines.Continuation<*>?) :
        this(manager, properties)

    override suspend fun invoke(scope: CoroutineScope) {
        manager.performAutoLogin(properties)
    }
}
