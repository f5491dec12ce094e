/*
 * Connects the stories content view to an interactor: the provider builds the interactor from the
 * holder's params, and the view is updated with it.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices

import com.yandex.passport.sloth.ui.SlothInteractorRef
import com.yandex.passport.sloth.ui.SlothUiData
import com.yandex.passport.sloth.ui.StoriesContent

internal suspend fun ManagingPlusDevicesSlothActivity.bindSlothUi() {
    val interactor: SlothInteractorRef = interactorProvider.provide(slothHolder.params)
    val ui: StoriesContent = slothHolder.ui.views.storiesContent
    ui.update(SlothUiData(interactor))
}
