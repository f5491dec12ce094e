package com.yandex.passport.internal.autologin

import app.prefs.SettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The sign-in host's scope (SettingsState's second constructor keeps the lifecycle scope first). */
internal val SettingsState.scope: CoroutineScope
    get() = dataStoreOrLifecycle as CoroutineScope

/** The sign-in host's event flow (the one flow without replay), where the auto-login flow's events go. */
@Suppress("UNCHECKED_CAST")
internal val SettingsState.resultListener: FlowCollector<Any?>
    get() = suggestLogOrEventFlow as FlowCollector<Any?>
