/*
 * Suspending function object that casts the holder's dispatcherOrAuthHandler to AuthInteractor and
 * returns its getUserInfo result.
 */
package com.yandex.passport.internal.impl

import app.prefs.SettingsState as r0_2
import com.yandex.passport.internal.entities.Uid

class GetUserInfoContinuation(
    val holder: r0_2,
) : suspend (Uid) -> Result<Any?> {
    override suspend fun invoke(p1: Uid): Result<Any?> = (holder.dispatcherOrAuthHandler as AuthInteractor).getUserInfo(p1)
}
