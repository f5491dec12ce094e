/*
 * Builds the menu session through the activity's view model, then puts its listener into the sloth
 * UI and swaps the progress view for it. Collectors started by loadMenu share this caller's job.
 */
package com.yandex.passport.internal.ui.sloth.menu

import android.view.View
import bindings.SlothUiBinding
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.sloth.ui.SlothUiData

internal suspend fun UserMenuActivity.loadMenuContent(
    userMenuProperties: UserMenuProperties,
    account: ModernAccount?
) {
    // Suspends until the session is built and started, so the progress view stays shown until
    // then.
    val sloth = viewModel.loadMenu(userMenuProperties, account)
    with(userMenuComponent.uiController.ui) {
        slothContainer.slothUi.value.setData(SlothUiData(sloth))
        SlothUiBinding(slothContainer.slothUi.value).root.visibility = View.VISIBLE
        progress.root.visibility = View.GONE
    }
}
