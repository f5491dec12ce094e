/*
 * Runs an automatic credential request with password validation as soon as the screen opens and
 * returns the outcome to the caller: found credentials go back as intent extras with RESULT_OK,
 * and any failure just closes the screen.
 */
package com.yandex.passport.internal.sloth.credentialmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.di.PassportDi
import kotlinx.coroutines.launch

internal class RequestCredentialManagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val credentialManager = PassportDi.getComponent().getCredentialManagerInterface()
        credentialManager.initialize(this)
        // Launched in lifecycleScope, so the request is cancelled if the activity is destroyed
        // before it completes.
        lifecycleScope.launch {
            val result =
                credentialManager.requestAutoLogin(
                    validatePassword = true,
                    mode = LoginMode.AutoLogin,
                )
            if (result.isSuccess) {
                val credentials = result.getOrThrow()
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("username_key", credentials.username)
                bundle.putString("password_key", credentials.password)
                bundle.putBoolean("is_from_dialog_key", credentials.isFromDialog)
                intent.putExtras(bundle)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // No result is set on failure, so the caller gets the default RESULT_CANCELED with no
            // data.
            if (result.exceptionOrNull() != null) {
                finish()
            }
        }
    }
}
