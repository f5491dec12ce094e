/*
 * Works as a launcher entry point: it installs a launch screen, forwards the incoming UI mode and
 * referrer to ApplicationRouteActivity with a "launcher" source tag, then finishes itself.
 */
package com.android.inputmethod.latin.setup

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import launch.Api31LaunchScreen
import launch.LaunchScreen

import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity

import app.util3.CommonUtils

class SetupYandexKeyboardActivity : Activity() {

    override fun onCreate(bundle: Bundle?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31LaunchScreen(this)
        } else {
            LaunchScreen(0, this)
        }).install()
        super.onCreate(bundle)
        val savedInstanceState = CommonUtils.getUiMode(intent)
        CommonUtils.startActivityQuietly(applicationContext, Intent(this, ApplicationRouteActivity::class.java).apply {
            CommonUtils.putUiMode(this, savedInstanceState)
            putExtra("settings_screen_source", "launcher")
            // NEW_TASK is needed because the start goes through applicationContext, not this
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Inside apply, `this` is the new Intent, so `intent` here is the activity's incoming
            // intent. The referrer is copied only when it is present and non-null.
            intent.extras?.getString("referrer")?.also {
                putExtra("referrer", it)
            }
        })
        // Skips finish() when the activity is already finishing.
        if (!isFinishing) {
            finish()
        }
    }

}
