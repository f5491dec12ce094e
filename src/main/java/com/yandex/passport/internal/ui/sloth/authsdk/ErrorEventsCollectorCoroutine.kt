/*
 * Feeds each flow value to PopularSettingsContent of kind 2; suspends until cancelled.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun errorEventsCollector(flow: MutableSharedFlow<*>, viewModel: SlothAuthViewModel) {
    flow.collect(PopularSettingsContent(viewModel, 2))
}
