/*
 * Supplies the global view model factory, looking it up from the DI component on every call
 * instead of caching it.
 */
package com.yandex.passport.internal.ui.account_upgrade

import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.internal.di.PassportDi

object ViewModelFactoryProvider : Function0<ViewModelProvider.Factory> by { PassportDi.getGlobalComponent().viewModelsFactory }
