/*
 * Feeds each flow value to PopularSettingsContent of kind 0; suspends until cancelled.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun performEventsCollector(flow: MutableSharedFlow<*>, viewModel: SlothAuthViewModel) {
    flow.collect(PopularSettingsContent(viewModel, 0))
}
