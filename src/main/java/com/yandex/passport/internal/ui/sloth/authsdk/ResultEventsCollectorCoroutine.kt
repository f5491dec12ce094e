/*
 * Feeds each flow value to PopularSettingsContent of kind 1; suspends until cancelled.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun resultEventsCollector(flow: MutableSharedFlow<*>, viewModel: SlothAuthViewModel) {
    flow.collect(PopularSettingsContent(viewModel, 1))
}
