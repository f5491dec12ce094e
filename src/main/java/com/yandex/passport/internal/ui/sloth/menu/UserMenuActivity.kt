/*
 * Hosts the user menu. It builds the activity component, shows a progress view, and runs the menu
 * work in a coroutine on the lifecycle scope. That coroutine first binds the request processor's
 * service, which onDestroy unbinds. It then runs ConfigHolder, built with the menu properties, as
 * the block of coroutineScope, so it waits for every child started there.
 */
package com.yandex.passport.internal.ui.sloth.menu

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.a_2
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c_2
import com.yandex.passport.api.CancelledResult
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.authsdk.ClickListeners
import com.yandex.passport.internal.ui.finishWithResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UserMenuActivity : AppCompatActivity() {
    internal lateinit var userMenuComponent: UserMenuActivityComponent
    /**
     * Created lazily on first access and kept across configuration changes.
     */
    internal val viewModel: MenuViewModel by viewModels()

    private lateinit var globalComponent: PassportProcessGlobalComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        if (PassportLogger.isEnabled) {
            PassportLogger.d(message = "onCreate(savedInstanceState=$savedInstanceState)")
        }

        globalComponent = PassportDi.getProcessGlobalComponent()
        super.onCreate(savedInstanceState)
        userMenuComponent = globalComponent.createUserMenuActivityComponent(
            AccountRepository(this)
        )
        setContentView(userMenuComponent.uiController.ui.root)
        val uiController = userMenuComponent.uiController
        val progress = uiController.ui.progress
        // The progress view stays visible until loadMenuContent hides it after loading.
        progress.root.visibility = View.VISIBLE
        val button = progress.button
        button.visibility = View.GONE
        button.text = uiController.stringProvider.getString(4)
        // The handler passes CancelledResult through a_2.M to finishWithResult.
        c_2.R(button, ClickListeners(9, null) { finishWithResult(a_2.M(CancelledResult)) })
        lifecycleScope.launch {
            userMenuComponent.userMenuRequestsProcessor.bindService()
            val userMenuProperties = userMenuComponent.userMenuProperties
            coroutineScope(ConfigHolder(this@UserMenuActivity, userMenuProperties))
        }
    }

    override fun onDestroy() {
        // This needs onCreate to have assigned userMenuComponent; otherwise the lateinit read
        // throws.
        val userMenuRequestsProcessor = userMenuComponent.userMenuRequestsProcessor
        userMenuRequestsProcessor.context.unbindService(userMenuRequestsProcessor.serviceConnection)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
