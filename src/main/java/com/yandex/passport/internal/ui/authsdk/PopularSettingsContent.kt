package com.yandex.passport.internal.ui.authsdk

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import java.util.concurrent.Callable

/**
 * Creates AuthSdkDialogFragment's view model (ViewModelHelper calls it once per screen; a recreated
 * fragment gets the stored model), from the screen's arguments and its saved state.
 */
class PopularSettingsContent(
    private val component: PassportProcessGlobalComponent,
    private val fragment: Fragment,
    private val properties: AuthSdkProperties?,
    private val savedInstanceState: Bundle?,
) : Callable<AuthSdkContext> {
    override fun call(): AuthSdkContext =
        AuthSdkContext(component, requireNotNull(properties) { "No auth_sdk_properties in ${fragment.javaClass.name}" }, savedInstanceState)
}
